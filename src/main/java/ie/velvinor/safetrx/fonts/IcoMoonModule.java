package ie.velvinor.safetrx.fonts;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * The module's icon font (assets/icomoon.ttf) and its icons, for Iconify's "{icm-...}" texts.
 */
public class IcoMoonModule implements IconFontDescriptor {

    @Override
    public String ttfFileName() {
        return "icomoon.ttf";
    }

    @Override
    public Icon[] characters() {
        return IcoMoonIcons.values();
    }
}
