/*
 * Single callback that receives each energy level reading delivered to it.
 */
package com.ixnotec.translator;

public interface EnergyLevelListener {

    void onEnergyLevel(EnergyLevel energyLevel);

}
