/*
 * Lists the three media kinds and maps strings to them. Each constant's dir starts out equal to
 * its own name. fromDir returns the constant whose current dir exactly equals the argument, or
 * null for no match, including a null argument. fromExtension groups MediaExtension values into
 * video, audio and image and returns null for anything outside those groups. The static methods
 * only forward to the Companion.
 */
package app.media.ui;

import app.extractor.MediaExtension;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MediaType {
   AUDIO("AUDIO"),
   VIDEO("VIDEO"),
   IMAGE("IMAGE");

   public static final MediaType.Companion Companion = new MediaType.Companion((DefaultConstructorMarker)null);
   /**
    * Mutable through setDir and shared by the whole process, since each constant is a single
    * instance, so changing it changes what fromDir accepts.
    */
   private String dir;

   private MediaType(String dir) {
      this.dir = dir;
   }

   public static MediaType fromExtension(String extension) {
      return Companion.fromExtension(extension);
   }

   public static MediaType fromDir(String dir) {
      return Companion.fromDir(dir);
   }

   public final String getDir() {
      return this.dir;
   }

   public final void setDir(String dir) {
      Intrinsics.checkNotNullParameter(dir, "<set-?>");
      this.dir = dir;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final MediaType fromDir(String dir) {
         MediaType type = MediaType.AUDIO;
         // Checked in the order AUDIO, VIDEO, IMAGE, so if setDir gave two constants the same dir,
         // the earlier one wins. The comparison is case-sensitive, so the lowercase text audio
         // gives null.
         if(!Intrinsics.areEqual(dir, type.getDir())) {
            type = MediaType.VIDEO;
            if(!Intrinsics.areEqual(dir, type.getDir())) {
               type = MediaType.IMAGE;
               if(!Intrinsics.areEqual(dir, type.getDir())) {
                  type = null;
               }
            }
         }

         return type;
      }

      public final MediaType fromExtension(String extension) {
         MediaType type;
         // Only MP4 maps to VIDEO; M4A, MP3, AAC and AMR map to AUDIO; PNG, JPG, GIF and GIFV map
         // to IMAGE. Matching is exact against getExtend(), so the argument's case and any leading
         // dot must match what MediaExtension returns.
         if(Intrinsics.areEqual(extension, MediaExtension.MP4.getExtend())) {
            type = MediaType.VIDEO;
         } else if(!Intrinsics.areEqual(extension, MediaExtension.M4A.getExtend()) && !Intrinsics.areEqual(extension, MediaExtension.MP3.getExtend()) && !Intrinsics.areEqual(extension, MediaExtension.AAC.getExtend()) && !Intrinsics.areEqual(extension, MediaExtension.AMR.getExtend())) {
            if(!Intrinsics.areEqual(extension, MediaExtension.PNG.getExtend()) && !Intrinsics.areEqual(extension, MediaExtension.JPG.getExtend()) && !Intrinsics.areEqual(extension, MediaExtension.GIF.getExtend()) && !Intrinsics.areEqual(extension, MediaExtension.GIFV.getExtend())) {
               type = null;
            } else {
               type = MediaType.IMAGE;
            }
         } else {
            type = MediaType.AUDIO;
         }

         return type;
      }
   }
}
