package app.util;

/**
 * The app's languages; position 0 follows the device language.
 */
public class LanguageConfig {

    public static class Language {
        /** Shown in the language list, in the language itself. */
        public final String LANGUAGE;
        /** English name, for the analytics event. */
        public final String name;
        public final String code;

        public Language(String language, String name, String code) {
            this.LANGUAGE = language;
            this.name = name;
            this.code = code;
        }
    }

    public static final Language[] LANGUAGES = {
            new Language("Default", "Default", ""),
            new Language("English", "English", "en"),
            new Language("हिन्दी", "Hindi", "hi"),
            new Language("Español", "Spanish", "es"),
            new Language("Français", "French", "fr"),
            new Language("Deutsch", "German", "de"),
            new Language("Português", "Portuguese", "pt"),
            new Language("Русский", "Russian", "ru"),
            new Language("العربية", "Arabic", "ar"),
            new Language("Bahasa Indonesia", "Indonesian", "in"),
    };

    public static final Language[] languages = LANGUAGES;
}
