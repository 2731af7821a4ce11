package app.file;

import app.recycle.w_2;

import androidx.annotation.NonNull;

import java.io.File;

import x1.e_2;
import x1.f_2;

public class FileLoaderFactory implements f_2 {
   // Wraps the file itself as the decoded resource.
   @Override
   public w_2 b(@NonNull Object model, int width, int height, @NonNull e_2 options) {
      // A model that is not a File fails here with ClassCastException; width, height and options
      // are not used.
      File file = (File) model;
      return new FileDataFetcher(file);
   }

   // Every file is accepted.
   @Override
   public boolean a(@NonNull Object model, @NonNull e_2 options) {
      File file = (File) model;
      return true;
   }
}
