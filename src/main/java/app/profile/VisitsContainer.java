package app.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor's visits, oldest first: the last one is the current visit.
 */
public class VisitsContainer {

	public List<Visit> visits = new ArrayList<>();

	public List<Visit> getVisits() {
		return visits;
	}
}
