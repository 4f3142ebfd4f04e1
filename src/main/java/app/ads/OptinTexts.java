/*
 * Builds the text set the SDK screens read. A Texts object starts with English defaults for a few
 * fields and leaves the rest null. getTexts then overlays a translation chosen by the device
 * language: Bulgarian picks ConsentStrings, Indonesian picks UiStrings, and any other language
 * keeps the defaults. The overlay uses reflection to copy every non-null String field of the
 * translation's class chain onto the Texts object, so a translation only needs to set the fields
 * it covers.
 */
package app.ads;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * The SDK's texts: the consent texts (BaseTexts), the caller-ID screens' texts (Translations) and
 * the full set the SDK reads (Texts), in English where a screen of this app shows them, taken over
 * by the device language's translation where there is one (Bulgarian consent texts, Indonesian
 * screen texts).
 */
public class OptinTexts {

    /**
     * Consent and terms texts. Either translation getTexts can pick is a BaseTexts, so these
     * fields are the ones any translation can set.
     */
    public static class BaseTexts {
        public String dataTitle, personalizationTitle, adsRelevanceText, deleteDataTitle,
                deleteDataDescription, personalizeAdsQuestion, continueNote, confirmDeleteMessage,
                deleteLabel, cancelLabel, preparingAppMessage, preparingTermsMessage,
                thanksMessage, requiredTermsMessage, noIdentificationMessage, updatedTermsMessage,
                reviewAcceptMessage, acceptTermsMessage, retryLabel, declineLabel, acceptWord,
                acceptLabel, continueLabel;
    }

    /**
     * Adds the caller-ID screen texts. Texts extends this class, so each field here, like those of
     * BaseTexts, exists on the returned object and can be filled from a translation whose chain
     * declares it.
     */
    public static class Translations extends BaseTexts {
        public String reminderNotificationTitle, autoStartHint, appStartHint, launchAutoHint,
                protectedAppsHint, makeMostOfTitle, setupCompleteDescription,
                setupIncompleteDescription, completeSetupButton, setupNotCompletedWarning,
                enableButton, enableSettingsWarning, enableSettingsDescription,
                enableSettingsIncomplete, seeWhoCallsTitle, seeWhoCallsMessage, whoIsCallingTitle,
                whoIsCallingMessage, callLogPermissionMessage, callLogTitle,
                becomeMoreInformedTitle, becomeMoreInformedMessage, wantBetterServiceTitle,
                locationQuestion, thankYouTitle, okLabel, goodMorning, goodAfternoon, goodEvening,
                callBack, quickReplyDescription, addCallerToContacts, sendSms, changeSettings,
                sunTimesText, summary, lastCall, tapToCallNumber, tapToViewMap, tapToSendEmail,
                tapToViewMore, tapToReturnToCall, editContact, alternativeBusiness, errorRetry,
                licenseLabel, callsTodayText, callsThisWeekText, callsThisMonthText,
                callMinutesTodayText, callMinutesWeekText, callMinutesMonthText,
                callMinutesTotalText, weatherClear, weatherCloudy, weatherFog, weatherMist,
                weatherVeryCold, weatherRain, weatherSnow, weatherStorm, weatherWindy,
                weatherUnknown, swipeToStart, becomeMoreAware, becomeMoreAwareMessage,
                contactsPermissionQuestion, continueButton, whoIsCalling, whoIsCallingDescription,
                manageContactsQuestion, whoIsNearby, whoIsNearbyDescription,
                locationPermissionQuestion, newCallerIdFeature, tryCallerId, noThanks,
                newFeatureAllowsMessage, willIdentifyCallsMessage, allow, deny, spamUsers,
                searchResults, unknownContacts, writeEmail, addReminder, removeAds,
                contactsWithWhatsapp, contactsWithSkype, searchOnGoogle, warnFriends, missedCall,
                unansweredCall, wantToCallBack, wantToCallAgain, alternative, details, sponsoredBy,
                install, endCall, identifyContact, enterName, cancel, reminder, callBackNumber,
                avoidSpamCalls, shareSpamWarningMessage, shareContactMessage, contactSuggestion,
                cancelAction, numberBlocked, numberUnblocked, reminderSet, chooseTime, fiveMinutes,
                thirtyMinutes, oneHour, customTime, cantTalkCallLater, cantTalkSmsLater, onTheWay,
                customMessage, smsLabel, pull, dismiss, readMore, blockContactQuestion,
                noResultsNetwork, privateNumber, searching, callEnded, noAnswer, other, callAgain,
                callNow, save, missedCallAt, contactSaved, newContact, sendLabel, foundIn,
                foundInContacts, writeReviewOptional, writeReview, ratingSent, rateCompany,
                settingsLabel, callerIdSettings, missedCallsLabel, missedCallerIdDescription,
                callEndedLabel, callEndedDescription, noAnswerLabel, noAnswerDescription,
                realTimeUserId, realTimeUserIdDescription, extras, showUserIdInPhonebook,
                realTimeCallerIdPlacement, placement, top, center, bottom, aboutUs,
                readTermsAndPrivacy, versionLabel, currentScreen, changesTakeEffect, attention,
                realTimeUserIdRequiresOther, unknownCaller, callerIdAfterUnknownCall,
                reportProblem, freeUserId, freeUserIdBody, welcomeTo, callerIdIntroBody,
                settingsLabelAlt, freeUserIdConsentBody, openApp, block, mapLabel, likeLabel,
                unknownContactLabel, editPhoneNumberInfo, helpOthersIdentify, certainlyHelp,
                thanksForHelp, businessNumber, category, businessName, saveUpper, firstName,
                lastName, addressLabel, zipCode, cityLabel, fillAllFields, dontShowForNumber,
                okButton, permissionsRequiredIntro, permissionsExplained, overlayPermissionTitle,
                overlayPermissionBody, changesSaved, useLocationForSearch, allPermissionsRequired,
                enableOneMoreScreen, dontAskAgain, callBlockingTitle, manageBlockedNumbers,
                manageNumbersThat, blocksYou, manageBlockedNumbersFor, blockedNumbersLabel,
                callLogLabel, selectCountry, whatToBlock, howToBlock, numbersIBlock, hiddenNumbers,
                internationalNumbers, addManually, callersShowingUnknown,
                callersDifferentCountryPrefix, myList, myContacts, blockPrefix,
                blockNumbersStartingWith, enterPrefix, filterCountryOrNumber, blockNumber,
                enterNumber, searchByCountry, pleaseWait, blockCallsFromContacts, prefix, manual,
                contacts;
    }

    /**
     * The returned set. It holds Translations plus learnMoreText, and any field without an English
     * default stays null unless a translation fills it.
     */
    public static class Texts extends Translations {
        /**
         * Declared only here, so the reflective copy reaches it only when the translation's own
         * class chain includes Texts.
         */
        public String learnMoreText = "Learn more";

        /**
         * These defaults are what a device in any other language sees, and what stays where a
         * translation's field is null. For example, weatherClear stays "Clear" if the Bulgarian
         * set leaves it null.
         */
        public Texts() {
            weatherClear = "Clear";
            weatherCloudy = "Cloudy";
            weatherFog = "Foggy";
            weatherMist = "Hazy";
            weatherVeryCold = "Icy";
            weatherRain = "Rainy";
            weatherSnow = "Snowy";
            weatherStorm = "Stormy";
            weatherWindy = "Windy";
            overlayPermissionTitle = "Overlay permission";
            overlayPermissionBody = "To use the free caller ID, we need the overlay permission. After giving it, just press back";
            dontAskAgain = "Don't ask again";
            settingsLabel = "Settings";
            cancelLabel = "Cancel";
            personalizationTitle = "Personalized ads";
            personalizeAdsQuestion = "Personalize ads?";
            adsRelevanceText = "Make the ads more relevant to you.";
        }
    }

    public static Texts getTexts(Context context) {
        Texts texts = new Texts();
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale == null ? "" : locale.getLanguage();
        // Indonesian is checked under both "in" and "id" because Java's Locale has reported it
        // under the older "in" code. A null translation skips the loop below.
        BaseTexts translation = language.equals("bg") ? new ConsentStrings()
                : language.equals("in") || language.equals("id") ? new UiStrings() : null;
        // Walks from the translation's class up through each superclass, stopping before Object.
        // This is needed because getDeclaredFields lists only what a class itself declares, so the
        // fields inherited from Translations or BaseTexts are reached this way.
        for (Class<?> type = translation == null ? null : translation.getClass(); type != null && type != Object.class;
             type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                try {
                    // Only String fields holding a value are copied, so a null in the translation
                    // leaves whatever texts already has. The same Field object then writes that
                    // value onto texts.
                    if (field.getType() == String.class && field.get(translation) != null) {
                        field.set(texts, field.get(translation));
                    }
                } catch (IllegalAccessException e) {
                    // A field that cannot be accessed is printed and skipped, and the loop goes
                    // on.
                    e.printStackTrace();
                }
            }
        }
        // A new Texts is built on every call, so callers never share one instance.
        return texts;
    }
}
