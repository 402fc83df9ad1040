/*
 * Holds a category's id, image resource number, name and type, and implements Parcelable so an
 * instance can be written to a Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor must write and read the four fields in the same order.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DrawerItem implements Parcelable {

	
	private int categoryId;
	private int categoryImageDrawable;
	private String categoryName;
	private int categoryType;
	
	
	/**
	 * Leaves the int fields at 0 and the name null until the setters are called.
	 */
	public DrawerItem() {
		super();
	}

	
	public int getCategoryId() {
		return categoryId;
	}


	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}


	public int getCategoryImageDrawable() {
		return categoryImageDrawable;
	}


	public void setCategoryImageDrawable(int categoryImageDrawable) {
		this.categoryImageDrawable = categoryImageDrawable;
	}


	public String getCategoryName() {
		return categoryName;
	}


	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}


	public int getCategoryType() {
		return categoryType;
	}


	public void setCategoryType(int categoryType) {
		this.categoryType = categoryType;
	}


	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Order is int, int, string, int; the Parcel constructor reads in this exact order, so
		// changing one without the other shifts every later field.
		dest.writeInt(categoryId);
		dest.writeInt(categoryImageDrawable);
		dest.writeString(categoryName);
		dest.writeInt(categoryType);
		
	}

	/**
	 * Android finds this creator by its public static field name CREATOR when unparcelling; it
	 * delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<DrawerItem> CREATOR = new DrawerItemCreator();
	
	public DrawerItem(Parcel source) {
		
		categoryId = source.readInt();
		categoryImageDrawable = source.readInt();
		categoryName = source.readString();
		categoryType = source.readInt();

	}

	static class DrawerItemCreator implements Parcelable.Creator<DrawerItem> {
		@Override
		public DrawerItem createFromParcel(Parcel in) {
			return new DrawerItem(in);
		}

		@Override
		public DrawerItem[] newArray(int size) {
			// The returned array holds only nulls; the framework fills it.
			return new DrawerItem[size];
		}
	}
	
	
}
