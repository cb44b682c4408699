package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import lifecycle.LifecycleLauncher;

import java.util.List;

public final class TitledList extends parcel.ParcelableBase {
    public static final Parcelable.Creator<TitledList> CREATOR = new TitledListCreator();
    public final String title;
    public final List items;

    public TitledList(String title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = LifecycleLauncher.beginHeader(parcel, 20293);
        LifecycleLauncher.writeString(parcel, 1, this.title);
        LifecycleLauncher.writeList(parcel, 2, this.items);
        LifecycleLauncher.finishHeader(parcel, start);
    }
}
