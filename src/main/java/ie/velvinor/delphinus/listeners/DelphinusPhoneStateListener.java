/*
 * Converts each signal-strength callback into one percentage from 0 to 100, kept in a static field
 * so any code can read the latest value through getSignalStrength without holding the listener.
 * GSM readings are scaled linearly against 31. CDMA and EVDO readings are first graded into levels
 * 0 to 4 and then multiplied by 25. The value stays 0 until the first callback arrives.
 */
package ie.velvinor.delphinus.listeners;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public class DelphinusPhoneStateListener extends PhoneStateListener {

	/**
	 * Shared by every instance and overwritten on each callback, so it only reflects the most
	 * recent reading from whichever listener fired last.
	 */
	public static int theSignalStrength = 0;

	public DelphinusPhoneStateListener() {}

	@Override
	public void onSignalStrengthsChanged(SignalStrength st) {
		if (st.isGsm()) {
			double gsmSignalStrength = st.getGsmSignalStrength();
			
			// 99 marks an unknown GSM reading and is reported as 0 rather than scaled, which would
			// exceed 100.
			if (gsmSignalStrength == 99) {
				// Unknown signal
				theSignalStrength = 0;
			} else {		
				// Example: a reading of 15 gives 15 / 31 * 100 = 48.39, rounded to 48.
				int signalBars =  (int) Math.round((gsmSignalStrength / 31.0) * 100.0);
				theSignalStrength = signalBars;
			}
			
		} else {
			
			int cdmaLevel = getCdmaLevel(st);
			// EVDO is consulted only when the CDMA level is 0, so any nonzero CDMA level wins even
			// if EVDO is stronger.
			if (cdmaLevel == 0) {
				cdmaLevel = getEvdoLevel(st);
			}
			theSignalStrength = 25 * cdmaLevel;
		}

	}

	public static int getSignalStrength() {
		return theSignalStrength;
	}
	
	/**
	 * Grades power and Ec/Io separately and returns the weaker grade; for example, -80 dBm gives 3
	 * and an Ec/Io of -140 gives 1, so the level is 1 and the strength becomes 25.
	 */
	private int getCdmaLevel(SignalStrength st) {
	    int cdmaDbm = st.getCdmaDbm();
	    int cdmaEcio = st.getCdmaEcio();
	    int levelDbm = 0;
	    
	    if (cdmaDbm >= -75) {
	        levelDbm = 4;
	    } else if (cdmaDbm >= -85) {
	        levelDbm = 3;
	    } else if (cdmaDbm >= -95) {
	        levelDbm = 2;
	    } else if (cdmaDbm >= -100) {
	        levelDbm = 1;
	    }
	    
	    int levelEcio = 0;
	    if (cdmaEcio >= -90) {
	        levelEcio = 4;
	    } else if (cdmaEcio >= -110) {
	        levelEcio = 3;
	    } else if (cdmaEcio >= -130) {
	        levelEcio = 2;
	    } else if (cdmaEcio >= -150) {
	        levelEcio = 1;
	    }
	    
	    return (levelDbm < levelEcio)?levelDbm:levelEcio;
	}
	
	/**
	 * Same scheme as getCdmaLevel: a power of -70 dBm grades 3, an SNR of 8 grades 4, and the
	 * lower value 3 is returned.
	 */
	private int getEvdoLevel(SignalStrength st) {
	    int evdoDbm = st.getEvdoDbm();
	    int evdoSnr = st.getEvdoSnr();
	    
	    int levelEvdoDbm = 0;
	    int levelEvdoSnr = 0;
	    
	    if (evdoDbm >= -65) {
	        levelEvdoDbm = 4;
	    } else if (evdoDbm >= -75) {
	        levelEvdoDbm = 3;
	    } else if (evdoDbm >= -90) {
	        levelEvdoDbm = 2;
	    } else if (evdoDbm >= -105) {
	        levelEvdoDbm = 1;
	    }
	    
	    if (evdoSnr >= 7) {
	        levelEvdoSnr = 4;
	    } else if (evdoSnr >= 5) {
	        levelEvdoSnr = 3;
	    } else if (evdoSnr >= 3) {
	        levelEvdoSnr = 2;
	    } else if (evdoSnr >= 1) {
	        levelEvdoSnr = 1;
	    }
	    
	    return (levelEvdoDbm < levelEvdoSnr)?levelEvdoDbm:levelEvdoSnr;
	}
}
