package plate

/**
 * Which plate (or license) sources an input offers: Dubai alone, the emirates, or the GCC
 * countries. includesOtherCountries adds the "other countries" source on top.
 */
sealed class PlateSourceType(val includesOtherCountries: Boolean) : java.io.Serializable {
    class DubaiSourceType(includesOtherCountries: Boolean = false) : PlateSourceType(includesOtherCountries)
    class EmirateSourceType(includesOtherCountries: Boolean = false) : PlateSourceType(includesOtherCountries)
    class GccSourceType(includesOtherCountries: Boolean = false) : PlateSourceType(includesOtherCountries)
}
