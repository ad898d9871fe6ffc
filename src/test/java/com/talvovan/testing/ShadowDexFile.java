/*
 * Robolectric shadow for DexFile: it ignores the file name, and entries lists as fully qualified
 * names every class file in the com.alibaba.android.arouter.routes package of each class path
 * root.
 */
package com.talvovan.testing;
import dalvik.system.DexFile;
import java.io.File;
import java.net.URL;
import java.util.*;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
/** Lists the class path's classes where a device would list the APK's dex entries. */
@Implements(DexFile.class)
public class ShadowDexFile {
  @Implementation protected void __constructor__(String fileName) {}
  @Implementation protected Enumeration<String> entries() {
    List<String> names = new ArrayList<>();
    try {
      Enumeration<URL> roots = getClass().getClassLoader().getResources("com/alibaba/android/arouter/routes");
      while (roots.hasMoreElements()) {
        // Each root must be a directory on disk; a root inside a jar makes this throw, which is
        // rethrown unchecked.
        File dir = new File(roots.nextElement().toURI());
        // Drops the 6-character .class suffix; nested classes keep their $ names.
        for (String f : dir.list()) if (f.endsWith(".class")) names.add("com.alibaba.android.arouter.routes." + f.substring(0, f.length() - 6));
      }
    } catch (Exception e) { throw new RuntimeException(e); }
    return Collections.enumeration(names);
  }
  @Implementation protected void close() {}
}
