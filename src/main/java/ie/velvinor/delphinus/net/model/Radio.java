/*
 * Lists the radio fitting options: none, VHF, or VHF with DSC.
 */
package ie.velvinor.delphinus.net.model;

public enum Radio {

    NONE,
    VHF,
    VHF_DSC;
}
