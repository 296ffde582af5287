/*
 * Holds the 30 message texts that the list screen shows one per row and that are chosen by index
 * when a message is opened.
 */
package Templet;

public final class Poetry
{

    /**
     * Order matters. MenuList shows message firstDrawn + i in row i, and opening item n sets
     * ShayariMenuScreen.shayariIndex to n - 1, so entry k belongs to list item k + 1. The array
     * must hold at least MenuList.maxItems entries, because the list reads indexes up to maxItems
     * - 1 without any bounds check. Pieces joined with + form one string with no line breaks, and
     * a trailing comma sits directly against the next word, as in "Hogi,Jab". The list draws each
     * entry on a single clipped row, so only its start is visible there. Non-ASCII letters are
     * written as Unicode escapes, which keeps the source file ASCII.
     */
    static String messages[] = {
        "Qismat Tumhare Sath Hogi,"
            + "Jab Tum Mare Sath Hogi,"
            + "Zindagi To Do Din Ki Ha,"
            + "Magar Hamesha Tumhara Sath Hogi.",
        "Na Kheryat Koi Na Paigam Aya Hai,"
            + "Jo Chaha Nahi Wohi Anjam Aya Hai,"
            + "Kya Dost Ne Bhula Di Dosti Meri?"
            + "Aaj Na Dua Koi Na Salaam Aya Hai",

		"Ishq kya cheez hai yeh puchiye parwaney se,"
					+ "Zindagi jis ko muyassar huyi jal jaaney se.",   
			"Teri CHAHAT Me Hum Zamana Bhul Gaye,"
					+ "Kisi Aur Ko APNANA Bhul Gaye,"
					+ "Tumse MOHABBAT He,"
					+ "Bataya Sare Jahan Ko,"
					+ "Bas 1 Tujhe Hi,"
					+ "BATANA Bhul Gaye",   
					
			"DiL Ke Sare Arman Le Jate Hain,"
					+ "Humse Humari Pehchan Le Jate Hain,"
					+ "BePanah Na Chahna Kisi ko kabi,"
					+ "QKi JAAN Kehne Wale Hi JAAN Le Jate Ha",
					
			"Do Baate Unse Ki Dil Ka Dard Kho Gaya,"
					+ "Logo Ne Pucha Aaj Tumhe Kya Ho Gaya,"
					+ "Hum Bekarar Hoke Has Pade,"
					+ "Ye Na Keh Paye Ke Hame Pyar Ho Gaya",
			
			
			
			"Main Tumko Chand Kehdu Mgar Us Mein Daag H,"
					+ "Suraj Keh Du Ush Mein Tho Aag H,"
				  +	"Socha Tumko Bandr keh Du,"
				  + "Magr Ush Kmbakhat Mein Bhi Dimag H",   
			"Log Apna Banake Chod Dete Hai,"
					+ "Rishta Gairo Se Jod Lete Hai..,"
					+ "Hum To Ek Phool Bhi Na Tod Sake.,"
					+ "Log To Dil Bhi Tod Dete Hai",   
			"Kitaab-e-ishq likhne ka abhi waqt nahin milta,"
					+ "Bewafaai per abhi tak meri tehreer jaari hai..",   
				  
			"Youn Hansty Hansty Ro DenaMeri Aadat Pehly Kabhi Na thi..usi tarha tumhare bina mera dil adhura hai",

	"Log Apna Banake Chod Dete Hai Rishta Gairo Se Jod Lete Hai.. Hum To Ek Phool Bhi Na Tod Sake. Log To Dil Bhi Tod Dete Hai",

	"Sajde Dil K Taraney Bahut Hain,"
			+ "Zindigi Jine K Bahaney Bahut Hain,"
			+ "Aap sda Muskuratey Rehna Kyun Ki,"
			+ "Aapki Muskurahat K Dewaney Bahut Hain",

	"Kal thak jo ajnabee tha,"
			+ "Dil aaj ussi ko chahta hai,"
			+ "Zindagi dene wale tujhpe,"
			+ "Marjaane ko jee chahta hai",

	"UthA Na Sako Tum Gire PhooL,"
			+ "TO iS Tarah DaLiya HiLaya Na Karo,,"
			+ "JinkE Hotho Par Tum,"
			+ "Hansi Rakh Na Sako,"
			+ "Unki Ankho ME AansU LAyA Na Karo.",

	"ISHQ Ka Azal Se Yehi Dastoor Raha Hai,"
			+ "Jo Is Ko Jaan Leta Hai Ye Us Ki Jaan Leta hai.",

	"Ek Dard Kabhi, "
			+ "Ek Aah Kabhi, "
			+ "Ek Soz Kabhi, "
			+ "Ek Thais Kabhi,"
			+ "Is Khana-E-Dil Main Rozana, "
			+ "Mehmaan Badalte Rehte Hain",

	"Bethe thay apni Masti mei'n ke Achanak Tarrap uthe,"
			+ "Aa kar tere Khayal ne acha nahi kiya .....",

	"Yeh pyaar To Bohut Imtihan Leti Hain,"
			+ "Kisi Se Wasta Rakhna To Door Ka Rakhna",

	"Bichar Ke Tujh Se Naa Dekha Gaya Kisi Ka Milaap,"
			+ "Urra Diye Parindey Shajar Pe Baithe Hue",

	"Waqt Hai Jhonka Hawa Ka Aur Hum Peeley Pattey Faqat,"
			+ "Kon Jane Agley December, Tum Kahan Aur Hum Kahan?",

	"S\u00fc\u00f1a Tha \u00d0\u00e4rd Ka Ehsaas \u00c4p\u00f1\u00f6 K\u00f6 H\u00f6ta Hai,,"
			+ "Jab D\u00e4rd H\u00ee \u00c4p\u00f1e \u00d0ai\u00f1 T\u00f6\u00fc \u00cbhsaas Ka\u00f6\u00f1 Kare Ga...",

	"ye saal bhi udaas raha roth kr gaya,"
			+ "tujh say milay baghair December guzar gaya.......",

	"Rone Do Aaj Ji Bhar k Mujhe,"
			+ "Aaj usne RuLaya Hai.,"
			+ "Jisne Muskurana Sikhaya tha.",

	"ye saal bhe guzra hy tery pyar ki yadoo me,"
			+ "aty huey kuch or tha jaty huey kuch or.....",

	"If u say my eyes are beautiful, its b\u201dcoz"
			+ " they are looking at u,for my eyes are just the windows my feelings come thru",

	"Dil o jaan main woh phool khilaane aye,,"
			+ "Woh mere dil pe neya zakham lagane aye..",

	"Mar kar bhi usko dekhte rehne ke shauq mein,"
			+ "Aankhein kisi ko apni, amanat mein de gaye..",

	"Mujh ko bura us ne keh diya bhi to kya,"
			+ "Yehi bohat hai mujhe yaad kar raha hai koi..",

	"Mohabbat haasil itni rahi un ki mujhe,"
			+ "Yaad un saanson ke chehrey ho gaye..",

	"Qurbato\u2019n mein bhi judaai ke zamane maangey,"
			+ "Dil woh dheeett ke roney ke bahaney maangey."

	};
    


}
