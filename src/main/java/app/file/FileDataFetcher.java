/*
 * Holds one non-null File as a resource: get returns it, b returns its runtime class, a returns 1,
 * and recycle releases nothing.
 */
package app.file;

import app.recycle.w_2;

import java.io.File;
import java.util.Objects;

public class FileDataFetcher implements w_2 {
   public final Object file;

   public FileDataFetcher(File file) {
      this.file = Objects.requireNonNull(file, "Argument must not be null");
   }

   @Override
   public Class b() {
      return this.file.getClass();
   }

   @Override
   public final Object get() {
      return this.file;
   }

   @Override
   public final int a() {
      return 1;
   }

   @Override
   public void recycle() {
   }
}
