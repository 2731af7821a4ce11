// Stand-in for a Google Mobile Ads file filter (obfuscated y8.aa1): accepts names matching a pattern.
package y8;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class aa1 implements FileFilter {
    private final Pattern pattern;

    public aa1(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
