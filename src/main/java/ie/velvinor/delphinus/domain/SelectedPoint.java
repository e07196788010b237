/*
 * Pairs a total count of points with the index of the chosen one, so that Android can pass the
 * pair between components as a Parcelable. Both ints travel as one two-element array, written by
 * writeToParcel and read back by the Parcel constructor that CREATOR calls.
 */
package ie.velvinor.delphinus.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedPoint implements Parcelable {

	public int totalPoints;
	public int selectedPoint;
	
	public static final Parcelable.Creator CREATOR = new Creator() {
		
		@Override
		public SelectedPoint[] newArray(int size) {
			return new SelectedPoint[size];
		}
		
		@Override
		public SelectedPoint createFromParcel(Parcel source) {
			return new SelectedPoint(source);
		}
	};

	/**
	 * Nothing ties selectedPoint to totalPoints; for example (3, 5) is stored as given.
	 */
	public SelectedPoint(int totalPoints, int selectedPoint) {
		this.totalPoints = totalPoints;
		this.selectedPoint = selectedPoint;
	}

	/**
	 * Reads into a buffer of exactly two ints, in the order writeToParcel writes them (total
	 * first, then selected); changing the size or order on only one side breaks unparcelling.
	 */
	public SelectedPoint(Parcel source) {
		int[] data = new int[2];
		source.readIntArray(data);
		this.totalPoints = data[0];
		this.selectedPoint = data[1];

	}
	
	public int getSelectedPoint() {
		return selectedPoint;
	}
	
	public int getTotalPoints() {
		return totalPoints;
	}
	
	public void setSelectedPoint(int selectedPoint) {
		this.selectedPoint = selectedPoint;
	}
	
	public void setTotalPoints(int totalPoints) {
		this.totalPoints = totalPoints;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeIntArray(new int[]{this.totalPoints, this.selectedPoint});
	}
}
