/*
 * Receives LevelEvent objects, each carrying a level value and a source code.
 */
package speech;

public interface EnergyLevelListener {
    void onEnergyLevel(LevelEvent level);
}
