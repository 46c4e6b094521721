/* A small stand-in for kotlin-android-extensions' own registrar (outside code): see the class comment. */
package kaecompat;

import com.intellij.mock.MockProject;
import java.util.EnumSet;
import java.util.Set;
import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import org.jetbrains.kotlin.android.synthetic.AndroidExtensionsFeature;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Stands in for org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar of
 * kotlin-android-extensions 1.9.x. It registers the same extensions, but does not call
 * reportRemovedError(), which since Kotlin 1.8 fails every compilation that loads the plugin
 * ("The Android extensions ('kotlin-android-extensions') compiler plugin is no longer supported").
 *
 * Compiled by the Maven build (maven-antrun-plugin) against the unshaded kotlin-compiler that
 * kotlin-maven-plugin runs, and against the plugin jar relocated from
 * org.jetbrains.kotlin.com.intellij.* back to com.intellij.*.
 */
@SuppressWarnings("deprecation")
public final class AndroidExtensionsRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        Set<AndroidExtensionsFeature> features = configuration.get(AndroidConfigurationKeys.INSTANCE.getFEATURES());
        if (features == null) {
            features = EnumSet.allOf(AndroidExtensionsFeature.class);
        }
        boolean experimental = "true".equals(configuration.get(AndroidConfigurationKeys.INSTANCE.getEXPERIMENTAL()));
        if (features.contains(AndroidExtensionsFeature.PARCELIZE)) {
            AndroidComponentRegistrar.Companion.registerParcelExtensions(project);
        }
        if (features.contains(AndroidExtensionsFeature.VIEWS)) {
            AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
        }
    }

    @Override
    public boolean getSupportsK2() {
        return false;
    }
}
