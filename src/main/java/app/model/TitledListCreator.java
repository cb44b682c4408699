/*
 * Rebuilds a TitledList by reading fields tagged with headers until the object's end position. The
 * fields may come in any order, and a field that never appears leaves the title null or the items
 * empty.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Reads a TitledList back from the parcel that it wrote: its title (field 1) and items (field 2). */
public final class TitledListCreator implements Parcelable.Creator<TitledList> {
    @Override
    public TitledList createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        ArrayList<Object> items = new ArrayList<>();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    SafeParcelReader.readList(parcel, header, items, TitledList.class.getClassLoader());
                    break;
                // Any other id is skipped by its stated length, so extra fields do not stop the
                // reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the reading stopped exactly at that end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TitledList(title, items);
    }

    @Override
    public TitledList[] newArray(int size) {
        return new TitledList[size];
    }
}
