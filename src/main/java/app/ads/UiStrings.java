/*
 * Supplies the Indonesian wording for setup prompts, permission requests, caller-ID screens,
 * weather, call statistics, settings and call blocking by filling the inherited fields of
 * OptinTexts.Translations. All work happens in the no-argument constructor, which assigns one
 * literal per field and has no branching, methods or state beyond those fields. Several strings
 * carry placeholder tokens such as #APP_NAME, %s, ###, ##, ##1, xxx, XX:XX and YY:YY. This class
 * never replaces them, so each token stays in the text unless the code that displays it
 * substitutes a value.
 */
package app.ads;

/**
 * Adds no members of its own. Any field that OptinTexts.Translations declares but this constructor
 * leaves unassigned keeps whatever value the parent gives it.
 */
public final class UiStrings extends OptinTexts.Translations {
    /**
     * Java runs the superclass constructor before this body, so every assignment below replaces
     * the value the parent constructor left in that field.
     */
    public UiStrings() {
        this.reminderNotificationTitle = "Tampilkan pengingat di notifikasi";
        // This hint and the next two share every word except the setting name in quotes. Those
        // quotes are typographic characters rather than ASCII, so keep them as they are when
        // editing.
        this.autoStartHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Mulai Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar.";
        this.appStartHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Aplikasi saat mulai” di pengaturan, agar aplikasi dapat berjalan lancar.";
        this.launchAutoHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Luncurkan Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar.";
        // Unlike the three hints above, this one asks the user to add the app to a list instead of
        // switching on a setting, so its sentence is built differently.
        this.protectedAppsHint = "Satu hal terakhir! Harap masukkan aplikasi ini ke “Aplikasi Terlindung” di pengaturan, agar aplikasi dapat berjalan lancar.";
        // The literal token #APP_NAME is stored as is, and nothing in this class swaps it for a
        // name.
        this.makeMostOfTitle = "Manfaatkan #APP_NAME sebaik-baiknya";
        this.setupCompleteDescription = "Dengan menuntaskan persiapan, #APP_NAME dapat mengidentifikasi panggilan dan melindungi Anda dari spam telepon.";
        this.setupIncompleteDescription = "Jika Anda tidak menuntaskan persiapan, #APP_NAME tidak dapat membantu Anda mengidentifikasi pemanggil spam.";
        // This button label sits between the two descriptions above, which state the outcome of
        // finishing the setup and of leaving it unfinished.
        this.completeSetupButton = "Tuntaskan Persiapan";
        this.setupNotCompletedWarning = "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menuntaskan persiapan aplikasi.";
        this.enableButton = "Aktifkan";
        this.enableSettingsWarning = "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menghidupkan pengaturannya.";
        this.enableSettingsDescription = "Dengan menghidupkan pengaturan, #APP_NAME dapat mengidentifikasi panggilan dan membantu melindungi Anda dari spam telepon.";
        this.enableSettingsIncomplete = "Jika Anda tidak menghidupkan pengaturan, #APP_NAME tidak dapat membantu Anda mengidentifikasi pemanggil spam.";
        // The capitals here and in the other all-caps titles are part of the stored text itself.
        this.seeWhoCallsTitle = "LIHAT SIAPA YANG MENELEPON";
        this.seeWhoCallsMessage = "Jangan takut! Kami akan mengenali panggilan spam!";
        this.whoIsCallingTitle = "SIAPA YANG MENELEPON";
        this.whoIsCallingMessage = "Dapatkan fakta gratis tentang siapa yang menelepon – juga jika penelepon bukan kontakmu.";
        // This is the explanation shown alongside the call-log permission, and callLogTitle just
        // below names that log.
        this.callLogPermissionMessage = "Dengan memberi izin ini, aplikasi akan memiliki akses ke Log Panggilan ponsel Anda untuk mengidentifikasi nomor.";
        this.callLogTitle = "Log Panggilan";
        this.becomeMoreInformedTitle = "JADI LEBIH TERINFORMASI";
        this.becomeMoreInformedMessage = "Dengan mudah melihat informasi tentang panggilan ke kontakmu. Juga melihat statistik dan banyak lagi.";
        this.wantBetterServiceTitle = "APAKAH KAMU MENGINGINKAN LAYANAN YANG LEBIH BAIK?";
        this.locationQuestion = "Bisakah kami mengetahui lokasimu?";
        this.thankYouTitle = "TERIMA KASIH!";
        // continueButton further down holds the same text in a separate field, so changing one
        // leaves the other as it was.
        this.continueLabel = "Lanjutkan";
        this.okLabel = "Oke, mengerti";
        // The three greetings are independent fields, and nothing here chooses between them by
        // time of day.
        this.goodMorning = "Selamat pagi";
        this.goodAfternoon = "Selamat siang/sore";
        this.goodEvening = "Selamat malam";
        this.callBack = "Telepon balik";
        this.quickReplyDescription = "Kirim balasan cepat, pilih dari daftar";
        this.addCallerToContacts = "Tambahkan pemanggil ke kontak";
        this.sendSms = "Kirim SMS";
        this.changeSettings = "Ubah pengaturan";
        // XX:XX and YY:YY are two distinct placeholders. Whatever fills in the sunrise and sunset
        // times has to replace each one separately.
        this.sunTimesText = "Hari ini, matahari terbit pada pukul XX:XX dan terbenam pada pukul YY:YY";
        this.summary = "Ringkasan";
        this.lastCall = "Panggilan terakhir";
        this.tapToCallNumber = "Ketuk untuk memanggil nomor ini";
        this.tapToViewMap = "Ketuk untuk melihat peta";
        this.tapToSendEmail = "Ketuk untuk mengirim email";
        this.tapToViewMore = "Ketuk untuk melihat lebih banyak";
        this.tapToReturnToCall = "Ketuk untuk kembali ke panggilan";
        this.editContact = "Edit kontak";
        this.alternativeBusiness = "Bisnis Alternatif";
        // The ## token is unfilled here. The token in missedCallAt is ##1, and the one in
        // callBackNumber is ###, so each string has to keep its own exact token.
        this.errorRetry = "Kesalahan: ## - coba lagi.";
        this.licenseLabel = "Lisensi";
        // This string and the six that follow each contain the xxx token and end in a colon plus a
        // trailing space. A value appended directly, for example 3, reads "... hari ini: 3"
        // without extra spacing.
        this.callsTodayText = "Jumlah telepon dengan xxx hari ini: ";
        this.callsThisWeekText = "Jumlah telepon dengan xxx minggu ini: ";
        this.callsThisMonthText = "Jumlah telepon dengan xxx bulan ini: ";
        this.callMinutesTodayText = "Jumlah menit telepon dengan xxx hari ini: ";
        this.callMinutesWeekText = "Jumlah menit telepon dengan xxx minggu ini: ";
        this.callMinutesMonthText = "Jumlah menit telepon dengan xxx bulan ini: ";
        this.callMinutesTotalText = "Jumlah menit telepon dengan xxx total: ";
        // The weather labels run through weatherUnknown. Each one is a plain word with no tokens.
        this.weatherClear = "Terang";
        this.weatherCloudy = "Berawan";
        this.weatherFog = "Berkabut";
        this.weatherMist = "Berkabut tipis";
        this.weatherVeryCold = "Sangat dingin";
        this.weatherRain = "Hujan";
        this.weatherSnow = "Bersalju";
        this.weatherStorm = "Badai";
        this.weatherWindy = "Berangin";
        this.weatherUnknown = "Tidak diketahui";
        this.swipeToStart = "Geser untuk segera memulai!";
        this.becomeMoreAware = "Jadilah lebih paham";
        this.becomeMoreAwareMessage = "Lihat dengan mudah informasi pada panggilan ke kontak Anda. Juga lihat statistik dan banyak lagi.";
        this.contactsPermissionQuestion = "Bolehkah kami mengakses kontak Anda?";
        this.continueButton = "Lanjutkan";
        this.whoIsCalling = "Siapa yang memanggil?";
        this.whoIsCallingDescription = "Dapatkan fakta gratis seketika tentang siapa yang memanggil Anda - bahkan jika pemanggil tidak ada di kontak Anda.";
        this.manageContactsQuestion = "Bolehkah kami mengelola kontak Anda?";
        this.whoIsNearby = "Siapa yang ada di dekat Anda?";
        this.whoIsNearbyDescription = "Lihat secara waktu-nyata jika kontak berada dekat dengan Anda.";
        this.locationPermissionQuestion = "Bolehkah kami melihat lokasi Anda?";
        this.newCallerIdFeature = "Fitur ID Penelepon Terbaru";
        this.tryCallerId = "Cobalah ID Penelepon";
        this.noThanks = "Tidak, terima kasih";
        // The text holds a single %s specifier and no other percent sign, so it is usable with
        // String.format without escaping. The same is true of the strings at
        // willIdentifyCallsMessage, welcomeTo, callerIdIntroBody and manageBlockedNumbersFor.
        this.newFeatureAllowsMessage = "Fitur baru memungkinkan %s untuk mengenali panggilan bagi Anda";
        // Worked example: String.format(willIdentifyCallsMessage, "Demo") yields "Demo akan
        // mengidentifikasi panggilan untuk Anda".
        this.willIdentifyCallsMessage = "%s akan mengidentifikasi panggilan untuk Anda";
        this.allow = "Izinkan";
        this.deny = "Tolak";
        this.spamUsers = "Pengguna SPAM";
        this.searchResults = "Hasil pencarian";
        this.unknownContacts = "Kontak tidak dikenal";
        this.writeEmail = "Tulis email";
        this.addReminder = "Pasang pengingat";
        this.removeAds = "Hapus iklan";
        this.contactsWithWhatsapp = "Kontak dengan Whatsapp";
        this.contactsWithSkype = "Kontak dengan Skype";
        this.searchOnGoogle = "Cari di Google";
        this.warnFriends = "Peringatkan teman-temanmu";
        this.missedCall = "Anda melewatkan panggilan";
        // missedCallsLabel further down holds the same text as unansweredCall, but they are
        // separate fields.
        this.unansweredCall = "Panggilan tidak terjawab";
        this.wantToCallBack = "ingin memanggil balik?";
        this.wantToCallAgain = "ingin memanggil lagi?";
        this.alternative = "Alternatif";
        this.details = "Detail";
        this.sponsoredBy = "Disponsori oleh";
        this.install = "Instal";
        this.endCall = "AKHIRI PANGGILAN";
        this.identifyContact = "Identifikasi kontak";
        this.enterName = "Masukkan nama";
        this.cancel = "Batal";
        this.reminder = "Pengingat";
        // The ### token stands alone after the verb. Whatever replaces it supplies the number,
        // because the string contains no other marker.
        this.callBackNumber = "Panggil kembali ###";
        this.avoidSpamCalls = "Hindari Panggilan Spam";
        // The \n\n sequence puts a blank line between the two paragraphs. Like shareContactMessage
        // below, the text ends with a colon and a space, so anything appended directly follows on
        // the same line.
        this.shareSpamWarningMessage = "Hai, saya hanya ingin mengabari Anda bahwa saya menerima telepon spam dari nomor ini: ### \n\nJika Anda ingin menerima peringatan spam, unduh aplikasi ini dengan ID pemanggil: ";
        this.shareContactMessage = "Hai, saya ingin berbagi kontak ini dengan Anda. Klik lampiran untuk menyimpan kontak.\n\nUnduh CIA untuk mengidentifikasi nomor tidak dikenal: ";
        this.contactSuggestion = "Saran kontak";
        this.cancelAction = "Batalkan";
        this.numberBlocked = "Nomor diblokir";
        this.numberUnblocked = "Nomor dibuka blokir";
        this.reminderSet = "Pengingat dipasang";
        this.chooseTime = "Pilih waktu";
        // The digits in these duration labels are only display text. They do not set any duration
        // in this class.
        this.fiveMinutes = "5 menit";
        this.thirtyMinutes = "30 menit";
        this.oneHour = "1 jam";
        this.customTime = "Waktu kustom";
        // The three quick-reply texts here are ready-made messages, and customMessage just after
        // them only labels the option of writing one.
        this.cantTalkCallLater = "Tidak bisa bicara sekarang. Nanti saya telepon";
        this.cantTalkSmsLater = "Tidak bisa bicara sekarang, SMS saya";
        this.onTheWay = "Dalam perjalanan...";
        this.customMessage = "Pesan kustom";
        this.smsLabel = "SMS";
        this.pull = "Tarik";
        this.dismiss = "Singkirkan";
        this.readMore = "Baca selengkapnya";
        this.blockContactQuestion = "Yakin ingin memblokir kontak ini?";
        this.noResultsNetwork = "Tidak ada hasil karena cakupan jaringan buruk.";
        this.privateNumber = "Nomor pribadi...";
        this.searching = "Mencari...";
        // callEndedLabel and noAnswerLabel further down repeat these two texts in their own
        // fields.
        this.callEnded = "Panggilan selesai";
        this.noAnswer = "Tidak ada jawaban";
        this.other = "Lainnya";
        this.callAgain = "Panggil Ulang";
        this.callNow = "Panggil sekarang!";
        this.save = "Simpan";
        // The placeholder here is ##1, not ## or ###, so a replacement looking for a different
        // token would leave it in place.
        this.missedCallAt = "Panggilan tidak terjawab saat: ##1";
        this.contactSaved = "Kontak disimpan";
        this.newContact = "Kontak Baru";
        this.sendLabel = "Kirim";
        this.foundIn = "Ditemukan di";
        this.foundInContacts = "Ditemukan di kontak";
        this.writeReviewOptional = "Tulis ulasan (opsional)";
        this.writeReview = "Tulis ulasan";
        this.ratingSent = "Penilaian dikirim";
        this.rateCompany = "Beri nilai perusahaan ini";
        // The text is stored in lowercase, and settingsLabelAlt holds the identical value in a
        // separate field.
        this.settingsLabel = "pengaturan";
        this.callerIdSettings = "Pengaturan ID Pemanggil";
        this.missedCallsLabel = "Panggilan tidak terjawab";
        this.missedCallerIdDescription = "ID Pemanggil setelah panggilan tak diangkat, dengan beberapa opsi untuk menangani informasi kontak.";
        this.callEndedLabel = "Panggilan selesai";
        this.callEndedDescription = "ID Pemanggil setelah panggilan selesai, dengan beberapa opsi untuk menangani informasi kontak.";
        this.noAnswerLabel = "Tidak ada jawaban";
        this.noAnswerDescription = "ID Pemanggil setelah panggilan tak dijawab, dengan beberapa opsi untuk menangani informasi kontak.";
        this.realTimeUserId = "ID Pengguna waktu nyata";
        this.realTimeUserIdDescription = "Kenali pemanggil - bahkan yang tidak ada di daftar kontakmu.";
        this.extras = "Ekstra";
        this.showUserIdInPhonebook = "Tampilkan ID pengguna untuk kontak di buku telepon";
        this.realTimeCallerIdPlacement = "Penempatan ID pemanggil dalam waktu nyata";
        this.placement = "Penempatan";
        this.top = "Atas";
        this.center = "Tengah";
        this.bottom = "Bawah";
        this.aboutUs = "Tentang Kami";
        this.readTermsAndPrivacy = "Baca Persyaratan Penggunaan dan Privasi";
        this.versionLabel = "Versi";
        this.currentScreen = "Layar saat ini";
        this.changesTakeEffect = "Perubahan akan berlangsung dalam beberapa menit";
        this.attention = "Perhatian";
        this.realTimeUserIdRequiresOther = "ID pengguna waktu nyata hanya dapat aktif dengan setidaknya satu fitur ID pengguna lainnya yang diaktifkan.";
        this.unknownCaller = "Pemanggil tidak dikenal";
        this.callerIdAfterUnknownCall = "ID Pemanggil setelah panggilan dari nomor yang tidak ada di daftar kontakmu, dengan beberapa opsi untuk menangani informasi kontak.";
        this.reportProblem = "Laporkan Masalah";
        this.freeUserId = "ID Pengguna Gratis";
        // The body starts in lowercase mid-sentence and uses \n\n for paragraph breaks.
        // freeUserIdConsentBody shares its first paragraph but ends with consent wording instead
        // of the terms link line.
        this.freeUserIdBody = "sekarang memiliki ID pengguna gratis. ID pengguna akan mengenali pengguna - bahkan yang tidak ada di daftar kontak Anda. ID pengguna akan tampil sebagai munculan setelah panggilan, dan Anda dapat menyesuaikannya secara penuh sesuai preferensi.\n\nAktifkan/nonaktifkan ID pengguna di pengaturan kapan pun.\n\nBaca Persyaratan Penggunaan dan Privasi";
        this.welcomeTo = "Selamat datang di %s";
        // Besides the %s specifier, this text has four paragraphs split by \n\n. Adding a literal
        // percent sign here would require writing it as %% for String.format.
        this.callerIdIntroBody = "%s mengidentifikasi pemanggil untuk Anda - bahkan yang tidak terdaftar di kontak Anda. ID Pemanggil tampil sebagai sembulan ketika dan setelah panggilan.\n\nAnda dapat mengubah layar ID Pemanggil sesuai keinginan pada pengaturan.\n\nDengan menggunakan aplikasi ini, Anda menyetujui EULA dan Kebijakan Privasi.\n\nSelamat menikmati!";
        this.settingsLabelAlt = "pengaturan";
        this.freeUserIdConsentBody = "sekarang memiliki ID pengguna gratis. ID pengguna akan mengenali pengguna - bahkan yang tidak ada di daftar kontak Anda. ID pengguna akan tampil sebagai munculan setelah panggilan, dan Anda dapat menyesuaikannya secara penuh sesuai preferensi.\n\nDengan menggunakan aplikasi ini, Anda menyetujui EULA dan Kebijakan Privasi (termasuk informasi tentang cookie).\n\nJika Anda tidak setuju, harap nonaktifkan ID Pemanggil di pengaturan.";
        this.openApp = "Buka aplikasi";
        this.block = "Blokir";
        this.mapLabel = "PETA";
        this.likeLabel = "SUKA";
        this.unknownContactLabel = "Kontak tidak dikenal";
        this.editPhoneNumberInfo = "Edit info untuk nomor telepon";
        this.helpOthersIdentify = "Bantu teman lain mengidentifikasi nomor ini";
        this.certainlyHelp = "Tentu saja - Saya dengan senang hati membantu!";
        this.thanksForHelp = "Terima kasih atas bantuannya!";
        this.businessNumber = "Nomor bisnis";
        this.category = "Kategori";
        this.businessName = "Nama bisnis";
        // This field holds the uppercase form, while save above holds the mixed-case form of the
        // same word.
        this.saveUpper = "SIMPAN";
        this.firstName = "Nama depan";
        this.lastName = "Nama belakang";
        this.addressLabel = "Alamat";
        this.zipCode = "Kode Pos";
        this.cityLabel = "Kota";
        this.fillAllFields = "Mohon isi semua bidang";
        this.dontShowForNumber = "Jangan tampilkan layar ini untuk nomor ini lagi";
        this.okButton = "Oke";
        this.permissionsRequiredIntro = "Untuk dapat menggunakan semua fitur aplikasi, izin berikut diperlukan:";
        this.permissionsExplained = "Izin dijelaskan";
        this.overlayPermissionTitle = "Izin Overlay";
        this.overlayPermissionBody = "Untuk dapat menggunakan fitur ID pemanggil gratis, kami memerlukan izin overlay. Setelah memberikan izin ini, cukup tekan tombol kembali";
        this.changesSaved = "Perubahan disimpan";
        this.useLocationForSearch = "Gunakan lokasi Anda untuk meningkatkan hasil pencarian";
        this.allPermissionsRequired = "Untuk mengaktifkan fungsi ID Pengguna, semua izin harus diberikan. Apakah Anda ingin mengubah pengaturan izin?";
        this.enableOneMoreScreen = "Harap aktifkan minimal satu lagi layar ID Pengguna untuk menggunakan fitur ini";
        this.dontAskAgain = "Jangan tanyakan lagi";
        this.callBlockingTitle = "Pemblokiran Panggilan";
        this.manageBlockedNumbers = "Kelola nomor yang diblokir";
        // This string and blocksYou each hold part of one phrase. Neither carries a trailing or
        // leading space, so whoever joins them supplies any separator.
        this.manageNumbersThat = "Kelola nomor yang";
        this.blocksYou = "memblokir Anda";
        // With String.format(manageBlockedNumbersFor, "Demo"), the %s becomes "Demo" partway
        // through the sentence.
        this.manageBlockedNumbersFor = "Kelola nomor yang diblokir %s untuk Anda";
        // The text matches numberBlocked above, but the two remain independent fields.
        this.blockedNumbersLabel = "Nomor diblokir";
        this.callLogLabel = "Catatan panggilan";
        this.selectCountry = "Pilih negara";
        this.whatToBlock = "Apa yang akan diblokir";
        this.howToBlock = "Cara memblokir";
        this.numbersIBlock = "Nomor yang saya blokir";
        this.hiddenNumbers = "Nomor disembunyikan";
        this.internationalNumbers = "Nomor internasional";
        this.addManually = "Tambahkan secara manual";
        this.callersShowingUnknown = "Penelepon yang menampilkan nomor sebagai tidak dikenal";
        this.callersDifferentCountryPrefix = "Penelepon dengan awalan negara yang berbeda dengan nomor negara Anda";
        this.myList = "Daftar saya";
        this.myContacts = "Kontak saya";
        this.blockPrefix = "Blokir awalan";
        // The prompt ends with a colon but no trailing space, unlike the call-statistics texts.
        this.blockNumbersStartingWith = "Blokir nomor yang diawali dengan:";
        this.enterPrefix = "Masukkan awalan";
        this.filterCountryOrNumber = "Filter negara atau nomor";
        this.blockNumber = "Blokir nomor";
        this.enterNumber = "Masukkan nomor";
        this.searchByCountry = "Cari berdasarkan negara";
        this.pleaseWait = "Harap tunggu...";
        this.blockCallsFromContacts = "Blokir panggilan dari kontak";
        this.prefix = "Awalan";
        this.manual = "Manual";
        // contacts is the last field assigned. Any field of the parent not listed in this
        // constructor keeps its inherited value.
        this.contacts = "Kontak";
    }
}
