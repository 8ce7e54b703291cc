// Stand-in for the aghajari Retrofit B4A library (written for this project from its callers): downloads over HttpURLConnection.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Retrofit {
    private BA ba;
    private String baseUrl;

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        this.baseUrl = baseUrl;
    }

    public DownloadOptions SetDownloadOptions() {
        return new DownloadOptions();
    }

    /** Downloads are always streamed to a file, so the options change nothing. */
    public static class DownloadOptions {
        public DownloadOptions Streaming(boolean streaming) {
            return this;
        }

        public void Build() {
        }
    }

    /**
     * GETs url on a background thread into a new file of the cache folder, then raises on the main thread
     * retrofit_onProgressUpdate(progress, size, true) and <target>_onSucess(target, dir, fileName, length),
     * or <target>_onError(target, httpStatus or -1).
     */
    public void Download(final String target, final String url) {
        new Thread(new Runnable() {
            public void run() {
                File f = null;
                HttpURLConnection c = null;
                int code = -1;
                try {
                    c = (HttpURLConnection) (baseUrl == null ? new URL(url) : new URL(new URL(baseUrl), url)).openConnection();
                    code = c.getResponseCode();
                    if (code >= 400)
                        throw new java.io.IOException("HTTP " + code);
                    File dir = BA.applicationContext.getCacheDir();
                    f = File.createTempFile("download", null, dir);
                    long len = 0;
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(f)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; len += n)
                            out.write(buf, 0, n);
                    }
                    long size = c.getContentLengthLong();
                    ba.raiseEventFromUI(Retrofit.this, "retrofit_onprogressupdate", len, size < 0 ? len : size, true);
                    ba.raiseEventFromUI(Retrofit.this, target + "_onsucess", target, dir.toString(), f.getName(), len);
                } catch (Exception e) {
                    BA.Log("Retrofit download failed: " + e);
                    if (f != null)
                        f.delete();
                    ba.raiseEventFromUI(Retrofit.this, target + "_onerror", target, code >= 400 ? code : -1);
                } finally {
                    if (c != null)
                        c.disconnect();
                }
            }
        }).start();
    }
}
