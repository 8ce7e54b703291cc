// Stand-in for the B4A runtime's File keyword (written for this project): files in the app's
// folders and its read-only assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().toString();
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try {
                OpenInput(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static OutputStream OpenOutput(String dir, String fileName, boolean append) throws FileNotFoundException {
        return new FileOutputStream(new java.io.File(dir, fileName), append);
    }

    public static void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
        try (InputStream in = OpenInput(dir1, file1); OutputStream out = OpenOutput(dir2, file2, false)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        }
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        List l = new List();
        l.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; )
                l.Add(line);
        }
        return l;
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (OutputStream out = OpenOutput(dir, fileName, false)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }
}
