/*
 * Declares an empty final class with no fields, methods or constants.
 */
package com.alraro.app.ui.psmode;

public final class PSModeConstants {
}
