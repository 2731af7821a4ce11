package app.files;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.util.List;

import vg.d_2;

public class FileOperations {
    public void showPicker(ComponentActivity activity, String mimeType) {
        throw null;
    }

    public void saveFile(String fileUri, File destinationDir, String newName) {
        throw null;
    }

    public d_2<List<String>> loadFiles() {
        throw null;
    }
}
