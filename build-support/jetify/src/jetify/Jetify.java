package jetify;

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites AARs built against the old support library to AndroidX (what the Android Gradle
 * plugin's enableJetifier does), with the served jetifier-processor.
 * Arguments: pairs of input AAR and output AAR.
 */
public final class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            File out = new File(args[i + 1]);
            out.getParentFile().mkdirs();
            files.add(new FileMapping(new File(args[i]), out));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        processor.transform2(files, false, false);
    }
}
