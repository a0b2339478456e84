package Command;

import Data.SystemData;

/**
 * Executor for /nacht: sets the time of the sender's own world to night.
 */
public class nacht extends Tag{
	
	public nacht() {
		super("ServerSystem.nacht", 13000, SystemData.nacht);
	}

}
