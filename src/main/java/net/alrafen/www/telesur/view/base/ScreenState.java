/*
 * Parcelable set of seven display flags with four singleton subclasses, each fixing one
 * combination of flags. A subclass writes only the marker int 1 to a parcel, and its Creator maps
 * any non-zero marker back to the same INSTANCE. A parcel round trip therefore keeps object
 * identity and never copies flag values. The constructor that takes a mask can force showShare to
 * false; the one that takes only a marker passes every flag through unchanged.
 */
package net.alrafen.www.telesur.view.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenState implements Parcelable {
   private final boolean showTitle;
   private final boolean showDate;
   private final boolean showImage;
   private final boolean showSummary;
   private final boolean showVideo;
   private final boolean showLive;
   private final boolean showShare;

   private ScreenState(boolean showTitle, boolean showDate, boolean showImage, boolean showSummary, boolean showVideo, boolean showLive, boolean showShare) {
      this.showTitle = showTitle;
      this.showDate = showDate;
      this.showImage = showImage;
      this.showSummary = showSummary;
      this.showVideo = showVideo;
      this.showLive = showLive;
      this.showShare = showShare;
   }

   // Default-argument constructor: bit 0x40 of the mask resets showShare to false
   ScreenState(boolean showTitle, boolean showDate, boolean showImage, boolean showSummary, boolean showVideo, boolean showLive, boolean showShare, int mask, DefaultConstructorMarker marker) {
      // Compact and Partial pass 64, and 64 & 0x40 = 64, so showShare becomes false. With a mask
      // of 0x3F the result is 0, and the given showShare is kept.
      this(showTitle, showDate, showImage, showSummary, showVideo, showLive, (mask & 0x40) != 0 ? false : showShare);
   }

   public ScreenState(boolean showTitle, boolean showDate, boolean showImage, boolean showSummary, boolean showVideo, boolean showLive, boolean showShare, DefaultConstructorMarker marker) {
      // Used by Full and Idle, so their showShare argument is stored exactly as passed.
      this(showTitle, showDate, showImage, showSummary, showVideo, showLive, showShare);
   }

   public final boolean getShowDate() {
      return this.showDate;
   }

   public final boolean getShowImage() {
      return this.showImage;
   }

   public final boolean getShowLive() {
      return this.showLive;
   }

   public final boolean getShowShare() {
      return this.showShare;
   }

   public final boolean getShowSummary() {
      return this.showSummary;
   }

   public final boolean getShowTitle() {
      return this.showTitle;
   }

   public final boolean getShowVideo() {
      return this.showVideo;
   }

   /** The same flags as the card binding reads them. */
   public final boolean isShowLive() {
      return this.showLive;
   }

   /**
    * Returns the same field as getShowDate.
    */
   public final boolean isShowDate() {
      return this.showDate;
   }

   /**
    * Shows date, image and live. Title, summary, video and share are off.
    */
   public static final class Compact extends ScreenState {
      public static final Parcelable.Creator CREATOR;
      /**
       * The constructor is private, so this is the only Compact, and the Creator returns it.
       */
      public static final Compact INSTANCE = new Compact();

      static {
         // Android looks up a Parcelable's public static CREATOR field by name to rebuild the
         // object.
         CREATOR = new ScreenState.Compact.Creator();
      }

      private Compact() {
         super(false, true, true, false, false, true, false, 64, null);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         // Only a marker is written, because the flags are fixed by the subclass and need not
         // travel.
         parcel.writeInt(1);
      }

      public static final class Creator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            Object result;
            // writeToParcel always writes 1, so a round trip returns INSTANCE. A 0 read here gives
            // null.
            if (in.readInt() == 0) {
               result = null;
            } else {
               result = ScreenState.Compact.INSTANCE;
            }

            return result;
         }

         @Override
         public final Object[] newArray(int size) {
            // Gives Parcel typed arrays when it unparcels a Compact array.
            return new ScreenState.Compact[size];
         }
      }
   }

   /**
    * Shows title, date, image and summary. Video, live and share are off.
    */
   public static final class Full extends ScreenState {
      public static final Parcelable.Creator CREATOR;
      public static final Full INSTANCE = new Full();

      static {
         CREATOR = new ScreenState.Full.Creator();
      }

      private Full() {
         // The marker-only constructor keeps showShare false as passed.
         super(true, true, true, true, false, false, false, null);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         // Marker only, as in Compact.
         parcel.writeInt(1);
      }

      public static final class Creator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            Object result;
            // A 0 gives null and any other int gives the shared INSTANCE.
            if (in.readInt() == 0) {
               result = null;
            } else {
               result = ScreenState.Full.INSTANCE;
            }

            return result;
         }

         @Override
         public final Object[] newArray(int size) {
            return new ScreenState.Full[size];
         }
      }
   }

   /**
    * Shows date, image, video and share. Title, summary and live are off.
    */
   public static final class Idle extends ScreenState {
      public static final Parcelable.Creator CREATOR;
      public static final Idle INSTANCE = new Idle();

      static {
         CREATOR = new ScreenState.Idle.Creator();
      }

      private Idle() {
         // This is the only subclass with showShare true. It uses the marker-only path, so no mask
         // clears it.
         super(false, true, true, false, true, false, true, null);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         // Marker only, as in the other states.
         parcel.writeInt(1);
      }

      public static final class Creator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            Object result;
            // Rebuilds to INSTANCE unless the marker is 0.
            if (in.readInt() == 0) {
               result = null;
            } else {
               result = ScreenState.Idle.INSTANCE;
            }

            return result;
         }

         @Override
         public final Object[] newArray(int size) {
            return new ScreenState.Idle[size];
         }
      }
   }

   /**
    * Shows title and image only.
    */
   public static final class Partial extends ScreenState {
      public static final Parcelable.Creator CREATOR;
      public static final Partial INSTANCE = new Partial();

      static {
         CREATOR = new ScreenState.Partial.Creator();
      }

      private Partial() {
         // Mask 64 forces showShare false, the same as the false passed.
         super(true, false, true, false, false, false, false, 64, null);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         // Marker only.
         parcel.writeInt(1);
      }

      public static final class Creator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            Object result;
            // Rebuilds to INSTANCE unless the marker is 0.
            if (in.readInt() == 0) {
               result = null;
            } else {
               result = ScreenState.Partial.INSTANCE;
            }

            return result;
         }

         @Override
         public final Object[] newArray(int size) {
            return new ScreenState.Partial[size];
         }
      }
   }
}
