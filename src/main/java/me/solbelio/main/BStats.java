// Stand-in für den bStats-Dienst, der hier nicht erreichbar ist: sendet nichts
package me.solbelio.main;

public class BStats {
	
	/**
	 * The plugin argument is ignored, and construction has no effect.
	 */
	public BStats(Solbelio plugin) {
	}
}
