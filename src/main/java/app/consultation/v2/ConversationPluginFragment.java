/*
 * Conversation screen that hides the input extension bar by default and lets the host show it and
 * choose which plugins it offers. onCreateView captures the extension. Until then, both
 * setExtensionVisibility and updatePlugins do nothing because the field is still null.
 */
package app.consultation.v2;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.call.plugin.AudioCallPlugin;
import app.call.plugin.VideoCallPlugin;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;

import java.util.List;

public class ConversationPluginFragment extends ConversationFragment {
    public RongExtension extension;
    public void setExtensionVisibility(int visibility) {
        if (extension != null) {
            extension.setVisibility(visibility);
        }
    }
    /**
     * Synchronized so that overlapping calls cannot interleave their remove and add steps; it
     * clears the current plugins, adds the image plugin, and adds audio calling for type 2 or
     * video calling for type 3.
     */
    public synchronized  void updatePlugins(int projectType) {
        if (extension == null) {
            return;
        }
        List<IPluginModule> modules = extension.getPluginModules();
        for (int i = 0; i < modules.size(); i ++) {
            extension.removePlugin(modules.get(i));
        }
        extension.addPlugin(new ImagePlugin());
        if (projectType == 2) {
            extension.addPlugin(new AudioCallPlugin());
        } else if (projectType == 3) {
            extension.addPlugin(new VideoCallPlugin());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 默认隐藏输入扩展栏
        extension = view.findViewById(R.id.rc_extension);
        extension.setVisibility(View.GONE);
        return view;
    }


}
