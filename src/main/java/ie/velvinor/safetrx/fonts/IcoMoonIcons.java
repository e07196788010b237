/*
 * Maps icon names to single characters of an icon font for the Iconify library. Each constant
 * carries its glyph character, and key() gives the name the icon is looked up by.
 */
package ie.velvinor.safetrx.fonts;

import com.joanzapata.iconify.Icon;

public enum IcoMoonIcons implements Icon {
    icm_donate('d'),
    icm_message_centre('m'),
    icm_sail_plan('s'),
    icm_cloud('w'),
    icm_emergency('e'),
    icm_explorer('x'),
    icm_pencil('p'),
    icm_track_only('t'),
    icm_about('f'),
    icm_safety('4'),
    icm_help('h'),
    icm_bin('b'),
    icm_check_off('3'),
    icm_check_on('o'),
    icm_arrow('2'),
    icm_menu('1'),
    icm_nearby_info('n'),
    icm_profile('5'),
    icm_home('6'),
    icm_signout('8'),
    icm_checklist('7'),
    icm_close('c'),
    icm_chevron('v'),
    icm_chevron_on('r');

    public char character;

    IcoMoonIcons(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        // Underscores become hyphens, so icm_message_centre has the key "icm-message-centre".
        return name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}
