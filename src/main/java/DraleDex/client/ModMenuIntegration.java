/*
 * Gives Mod Menu a factory that passes the parent screen to DraleDexConfigScreen's constructor, so
 * closing the config screen returns there.
 */
package DraleDex.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return DraleDexConfigScreen::new;
    }
}
