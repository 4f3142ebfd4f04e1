/*
 * Supplies the Bulgarian texts for the opt-in dialogs by assigning fields inherited from
 * OptinTexts.BaseTexts in its constructor.
 */
package app.ads;

/**
 *  The UI strings for the opt-in dialogs in Bulgarian.
 */
public final class ConsentStrings extends OptinTexts.BaseTexts {

	/**
	 * All text is set at construction, so each instance carries the full Bulgarian set as soon as
	 * it exists.
	 */
	public ConsentStrings() {
		dataTitle = "Данни";
		personalizationTitle = "Персонализиране на реклами";
		adsRelevanceText = "Направете рекламите по-уместни за Вас.";

		deleteDataTitle = "Изтриване на Вашите данни и съдържание";
		// States that deletion restarts the app and erases all data, so its wording should stay
		// consistent with the confirmation message below.
		deleteDataDescription = "Отстранете всички данни и съдържание от това приложение. Това ще рестартира приложението и ще изтрие всички данни.";

		personalizeAdsQuestion = "Персонализиране на рекламите?";
		continueNote = "Като продължите можете да персонализирате предпочитанията за реклами.";
		confirmDeleteMessage = "Сигурни ли сте? Ако продължите, всички данни и съдържание ще бъдат изтрити. Няма да можем повече да осигуряваме нашите услуги, ще трябва да приемете, за да продължите да използвате приложението.";
		deleteLabel = "ИЗТРИВАНЕ";
		cancelLabel = "ОТМЯНА";
		preparingAppMessage = "Подготовка на приложението...";
		preparingTermsMessage = "Подготовка на условията...";
		thanksMessage = "Благодарим, че изтеглихте това приложение";
		requiredTermsMessage = "За да може да функционира, моля приемете следните условия и изисквания.";
		noIdentificationMessage = "Това приложение няма да използва или да събира данни, които могат да се използват за Вашето идентифициране.";
		updatedTermsMessage = "Актуализирахме нашите условия според новите изисквания на ЕС.";
		reviewAcceptMessage = "Моля, прегледайте и приемете, за да продължите да използвате това приложение.";
		acceptTermsMessage = "Моля, приемете условията и изискванията, за да функционира това приложение.";
		retryLabel = "Опитайте отново";
		declineLabel = "Отказ";
		acceptWord = "приемете";
		// The label takes the same string as acceptWord; reassigning acceptWord after this line
		// would not change the label.
		acceptLabel = acceptWord;
		continueLabel = "ПРОДЪЛЖАВА";
	}
}
