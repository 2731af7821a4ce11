/*
 * Declares three file operations: a picker for a MIME type launched from an activity, saving a
 * file given by URI into a directory under a new name, and a Flow of string lists.
 */
package app.files;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public class FileOperations {
    public void showPicker(ComponentActivity activity, String mimeType) {
        throw null;
    }

    public void saveFile(String fileUri, File destinationDir, String newName) {
        throw null;
    }

    public Flow<List<String>> loadFiles() {
        throw null;
    }
}
