/*
 * Maps a numeric country code to a two-letter code and a name, using a fixed table of strings that
 * each start with a three-digit code. The table is sorted once when the class loads, so cautaTari
 * can run a binary search over it, and every lookup depends on that order. cautaTari pads a one-
 * or two-character code with leading zeros, finds the first entry that sorts at or after it, and
 * accepts that entry only if the entry begins with the padded code. A hit returns the entry
 * without its numeric prefix, and a miss returns the padded code itself, so callers get text back
 * either way.
 */
package dac6;

import java.util.Arrays;

/**
 * Holds only static state and one static lookup; the private table is reordered by the static
 * block and is not otherwise changed by the code shown.
 */
public class Tari {

    /**
     * Each entry reads as three digits, a dash and a space, then a two-letter code, " -- " and a
     * name, as in "108- BG -- Bulgaria"; the "701" entry has a name but no letter code. Entries
     * are written in name order, not code order, which is why the static block must sort them
     * before any lookup.
     */
    private static String[] tari = new String[]{
            "502- AF -- Afganistan / Afghanistan",
            "201- ZA -- Africa de Sud / South Africa",
            "101- AL -- Albania",
            "202- DZ -- Algeria",
            "102- AD -- Andorra",
            "203- AO -- Angola",
            "801- AI -- Anguilla",
            "802- AQ -- Antarctica",
            "301- AG -- Antigua \u015fi Barbuda / Antigua and Barbuda",
            "503- SA -- Arabia Saudit\u0103 / Saudi Arabia",
            "401- AR -- Argentina",
            "803- AM -- Armenia",
            "836- AW -- Aruba",
            "601- AU -- Australia",
            "105- AT -- Austria",
            "804- AZ -- Azerbaidjan / Azerbaijan",
            "303- BS -- Bahamas",
            "504- BH -- Bahrain",
            "547- BD -- Bangladesh",
            "304- BB -- Barbados",
            "805- BY -- Belarus",
            "106- BE -- Belgia / Belgium",
            "318- BZ -- Belize",
            "217- BJ -- Benin",
            "305- BM -- Bermuda",
            "549- BT -- Bhutan",
            "402- BO -- Bolivia",
            "982- BQ -- Bonaire, Sint Eustatius si Saba (ins. Olandeze)",
            "806- BA -- Bosnia \u015fi Her\u0163egovina / Bosnia and Herzegovina",
            "207- BW -- Botswana",
            "403- BR -- Brazilia / Brazil",
            "507- BN -- Brunei / Brunei Darussalam",
            "108- BG -- Bulgaria",
            "259- BF -- Burkina Faso",
            "208- BI -- Burundi",
            "509- KH -- Cambodgia / Cambodia",
            "209- CM -- Camerun / Cameroon",
            "306- CA -- Canada",
            "211- CV -- Capul Verde / Cabo Verde",
            "808- CZ -- Cehia / Czech Republic",
            "404- CL -- Chile",
            "511- CN -- China",
            "212- TD -- Ciad / Chad",
            "512- CY -- Cipru",
            "405- CO -- Columbia / Colombia",
            "214- KM -- Comore / Comoros",
            "215- CG -- Congo",
            "513- KP -- Coreea de Nord / Democratic People's Republic of Korea",
            "514- KR -- Coreea de Sud / Republic of Korea",
            "308- CR -- Costa Rica",
            "811- HR -- Croa\u0163ia / Croatia",
            "309- CU -- Cuba",
            "988- CW -- Cura\u00e7ao",
            "213- CI -- C\u00f4te d'Ivoire",
            "110- DK -- Danemarca / Denmark",
            "250- DJ -- Djibouti",
            "311- DM -- Dominica",
            "406- EC -- Ecuador",
            "204- EG -- Egipt / Egypt",
            "327- SV -- El Salvador",
            "111- CH -- Elve\u0163ia / Switzerland",
            "548- AE -- Emiratele Arabe Unite / United Arab Emirates",
            "813- ER -- Eritreea / Eritrea",
            "814- EE -- Estonia",
            "253- SZ -- Eswatini / Swaziland",
            "218- ET -- Etiopia / Ethiopia",
            "605- FJ -- Fiji",
            "515- PH -- Filipine / Philippines",
            "113- FI -- Finlanda / Finland",
            "996- PS -- Fisia Gaza",
            "114- FR -- Fran\u0163a / France",
            "219- GA -- Gabon",
            "220- GM -- Gambia",
            "815- GE -- Georgia",
            "994- GS -- Georgia de Sud \u015fi Insulele Sandwich de Sud / South Georgia and the South Sandwich Islands",
            "816- DE -- Germania / Germany",
            "221- GH -- Ghana",
            "117- GI -- Gibraltar",
            "118- EL -- Grecia / Greece",
            "312- GD -- Grenada",
            "313- GL -- Groenlanda / Greenland",
            "314- GP -- Guadelupa / Guadeloupe",
            "607- GU -- Guam",
            "315- GT -- Guatemala",
            "989- GG -- Guernsey",
            "222- GN -- Guineea / Guinea",
            "223- GQ -- Guineea Ecuatorial\u0103 / Equatorial Guinea",
            "224- GW -- Guineea-Bissau / Guinea-Bissau",
            "408- GY -- Guyana",
            "409- GF -- Guyana Francez\u0103 / French Guiana",
            "316- HT -- Haiti",
            "317- HN -- Honduras",
            "516- HK -- Hong Kong",
            "517- IN -- India",
            "518- ID -- Indonezia / Indonesia",
            "837- BV -- Insula Bouvet / Bouvet Island",
            "617- CX -- Insula Christmas / Christmas Island",
            "817- HM -- Insula Heard \u015fi Insulele McDonald / Heard Island and McDonald Islands",
            "126- IM -- Insula Man / Isle of Man",
            "611- NF -- Insula Norfolk / Norfolk Island",
            "990- AX -- Insulele Aland / Aland Islands",
            "307- KY -- Insulele Cayman / Cayman Islands",
            "603- CC -- Insulele Cocos (Keeling) / Cocos Islands",
            "604- CK -- Insulele Cook / Cook Islands",
            "407- FK -- Insulele Falkland / Falkland Islands",
            "112- FO -- Insulele Feroe / Faroe Islands",
            "827- MP -- Insulele Mariane de Nord / Northern Mariana Islands",
            "828- MH -- Insulele Marshall / Marshall Islands",
            "998- UM -- Insulele Minore \u00cendep\u0103rtate ale Statelor Unite / United States Minor Outlying Islands",
            "618- PN -- Insulele Pitcairn / Pitcairn Islands",
            "622- SB -- Insulele Solomon / Solomon Islands",
            "334- TC -- Insulele Turks \u015fi Caicos / Turks and Caicos Islands",
            "336- VI -- Insulele Virgine Americane / Virgin Islands of the United States",
            "335- VG -- Insulele Virgine Britanice / British Virgin Islands",
            "519- JO -- Iordania / Jordan",
            "520- IQ -- Irak / Iraq",
            "521- IR -- Iran",
            "119- IE -- Irlanda / Ireland",
            "120- IS -- Islanda / Iceland",
            "522- IL -- Israel",
            "121- IT -- Italia / Italy",
            "319- JM -- Jamaica",
            "523- JP -- Japonia / Japan",
            "983- JE -- Jersey",
            "821- KZ -- Kazahstan / Kazakhstan",
            "226- KE -- Kenya",
            "823- KI -- Kiribati",
            "991- XK -- Kosovo",
            "525- KW -- Kuweit / Kuwait",
            "822- KG -- K\u00e2rg\u00e2zstan / Kyrgyzstan",
            "526- LA -- Laos / Lao People's Democratic Republic",
            "227- LS -- Lesotho",
            "824- LV -- Letonia / Latvia",
            "527- LB -- Liban / Lebanon",
            "228- LR -- Liberia",
            "229- LY -- Libia / Libya",
            "123- LI -- Liechtenstein",
            "825- LT -- Lituania / Lithuania",
            "124- LU -- Luxemburg / Luxembourg",
            "528- MO -- Macao",
            "826- MK -- Macedonia de Nord / the former Yugoslav Republic of Macedonia",
            "231- MG -- Madagascar",
            "230- MW -- Malawi",
            "529- MY -- Malaysia",
            "530- MV -- Maldive / Maldives",
            "232- ML -- Mali",
            "125- MT -- Malta",
            "233- MA -- Maroc / Morocco",
            "320- MQ -- Martinica / Martinique",
            "235- MR -- Mauritania",
            "234- MU -- Mauritius",
            "829- YT -- Mayotte",
            "992- XL -- Melila",
            "321- MX -- Mexic / Mexico",
            "830- FM -- Micronezia / Micronesia",
            "703- MD -- Moldova / Republic of Moldova",
            "127- MC -- Monaco",
            "531- MN -- Mongolia",
            "322- MS -- Montserrat",
            "236- MZ -- Mozambic / Mozambique",
            "841- ME -- Muntenegru / Montenegro",
            "505- MM -- Myanmar/Birmania / Myanmar",
            "302- AN -- NETHERLANDS ANTILLES",
            "251- NA -- Namibia",
            "609- NR -- Nauru",
            "533- NP -- Nepal",
            "323- NI -- Nicaragua",
            "237- NE -- Niger",
            "238- NG -- Nigeria",
            "610- NU -- Niue",
            "128- NO -- Norvegia / Norway",
            "613- NC -- Noua Caledonie / New Caledonia",
            "615- NZ -- Noua Zeeland\u0103 / New Zealand",
            "534- OM -- Oman",
            "999- PS -- PALESTINA / State of Palestine",
            "535- PK -- Pakistan",
            "842- PW -- Palau",
            "324- PA -- Panama",
            "614- PG -- Papua-Noua Guinee / Papua New Guinea",
            "410- PY -- Paraguay",
            "411- PE -- Peru",
            "619- PF -- Polinezia Francez\u0103 / French Polynesia",
            "130- PL -- Polonia / Poland",
            "131- PT -- Portugalia / Portugal",
            "239- XC -- Poses. Spaniole Africa de Nord",
            "326- PR -- Puerto Rico",
            "524- QA -- Qatar",
            "103- UK -- Regatul Unit / United Kingdom of Great Britain and Northern Irela",
            "210- CF -- Republica Centrafrican\u0103 / Central African Republic",
            "993- CD -- Republica Democratic\u0103 Congo / Democratic Republic of the Congo",
            "310- DO -- Republica Dominican\u0103 / Dominican Republic",
            "172- RU -- Rusia / Russian Federation",
            "242- RW -- Rwanda",
            "240- RE -- R\u00e9union",
            "243- EH -- Sahara Occidental\u0103 / Western Sahara",
            "328- KN -- Saint Kitts \u015fi Nevis / Saint Kitts and Nevis",
            "329- LC -- Saint Lucia",
            "331- VC -- Saint Vincent \u015fi Grenadinele / Saint Vincent and the Grenadines",
            "984- BL -- Saint-Barth\u00e9lemy",
            "985- MF -- Saint-Martin",
            "330- PM -- Saint-Pierre \u015fi Miquelon / Saint Pierre and Miquelon",
            "621- WS -- Samoa",
            "620- AS -- Samoa American\u0103 / American Samoa",
            "155- SM -- San Marino",
            "247- ST -- Sao Tom\u00e9 \u015fi Pr\u00edncipe / Sao Tome and Principe",
            "244- SN -- Senegal",
            "184- RS -- Serbia",
            "245- SC -- Seychelles",
            "246- SH -- Sf\u00e2nta Elena, Ascension \u015fi Tristan da Cunha / Saint Helena, Ascension and Tristan da Cunha",
            "248- SL -- Sierra Leone",
            "537- SG -- Singapore",
            "986- SX -- Sint-Maarten",
            "538- SY -- Siria / Syrian Arab Republic",
            "831- SK -- Slovacia / Slovakia",
            "832- SI -- Slovenia",
            "249- SO -- Somalia",
            "156- ES -- Spania / Spain",
            "510- LK -- Sri Lanka",
            "332- US -- Statele Unite / United States of America",
            "252- SD -- Sudan",
            "987- SS -- Sudanul de Sud / South Sudan",
            "157- SE -- Suedia / Sweden",
            "412- SR -- Suriname",
            "158- SJ -- Svalbard \u015fi Jan Mayen / Svalbard and Jan Mayen",
            "173- TJ -- Tadjikistan / Tajikistan",
            "551- TW -- Taiwan",
            "255- TZ -- Tanzania / United Republic of Tanzania",
            "129- NL -- \u0162\u0103rile de Jos / Netherlands",
            "997- TF -- Teritoriile Australe \u015fi Antarctice Franceze / Timor-Leste",
            "206- IO -- Teritoriul Britanic din Oceanul Indian / British Indian Ocean Territory",
            "539- TH -- Thailanda / Thailand",
            "540- TL -- Timorul de Est / East Timor",
            "256- TG -- Togo",
            "623- TK -- Tokelau",
            "624- TO -- Tonga",
            "333- TT -- Trinidad \u015fi Tobago / Trinidad and Tobago",
            "257- TN -- Tunisia",
            "541- TR -- Turcia / Turkey",
            "833- TM -- Turkmenistan",
            "606- TV -- Tuvalu",
            "175- UA -- Ucraina / Ukraine",
            "258- UG -- Uganda",
            "159- HU -- Ungaria / Hungary",
            "413- UY -- Uruguay",
            "176- UZ -- Uzbekistan",
            "612- VU -- Vanuatu",
            "161- VA -- Vatican / Holy See",
            "414- VE -- Venezuela",
            "542- VN -- Vietnam / Viet Nam",
            "627- WF -- Wallis \u015fi Futuna / Wallis and Futuna",
            "544- YE -- Yemen",
            "260- ZM -- Zambia",
            "241- ZW -- Zimbabwe",
            "701- fara cetatenie / without citizenship",
            "132- RO -- Rom\u00e2nia / Romania"
    };

    static {
        // Natural String order compares character by character, and every entry opens with three
        // digits followed by '-', so this puts the table in ascending numeric-code order: "101-
        // AL" comes before "102- AD", which comes before "103- UK". Arrays.binarySearch gives
        // undefined results on an unsorted array, so this sort must happen before the first
        // lookup; the static initializer runs when the class is initialized, before cautaTari can
        // be called.
        Arrays.sort(tari);
    }

    /**
     * Private so the class cannot be instantiated; all access goes through the static lookup.
     */
    private Tari() {
    }

    /**
     * Returns the matched entry with its first five characters removed, the possibly padded code
     * when nothing matches, and "" for null. Input of three or more characters is searched as
     * given, with no padding or trimming. A longer input such as "1320" sorts after "132- RO"
     * because '0' is greater than '-', lands on "155- SM", fails the prefix test and comes back as
     * "1320".
     */
    public static String cautaTari(String codTari) {
        // completeaza codul cu zerouri pana la 3 cifre
        if (codTari == null) {
            // Null becomes the empty string, which the isEmpty guard below keeps from matching any
            // entry, so null input returns "".
            codTari = "";
        } else if (codTari.length() == 1) {
            // One character gets two zeros: "1" becomes "001", which no entry starts with, so the
            // result is "001" rather than the "101" Albania entry.
            codTari = "00" + codTari;
        } else if (codTari.length() == 2) {
            // Two characters get one zero: "70" becomes "070", so it can never pick up the "701"
            // entry.
            codTari = "0" + codTari;
        }
        // An exact hit needs the key to equal a whole entry. A bare code never does, because every
        // entry is longer than three characters, so a padded code normally comes back negative. A
        // proper prefix of an entry sorts just before that entry, so the insertion point lands on
        // it.
        int poz = Arrays.binarySearch(tari, codTari);
        if (poz < 0) { // nu am gasit exact cautarea
            // binarySearch encodes a miss as -(insertion point) - 1, so this recovers the
            // insertion point, the index of the first entry greater than the key. For "132" that
            // is the index of "132- RO -- ...", because "132" is a prefix of it and sorts before
            // it. A key above every entry gives tari.length, which the bounds test below rejects.
            poz = -poz - 1;
            // The bounds check covers a key that sorts after every entry. startsWith rejects a
            // neighbour that merely sorts next, such as "109" landing on "110- DK -- Danemarca /
            // Denmark". An empty code, a prefix of every entry, matches none.
            if (poz < tari.length && !codTari.isEmpty() && tari[poz].startsWith(codTari)) {
                // Skips the three digits, the dash and the space, so "108- BG -- Bulgaria" yields
                // "BG -- Bulgaria" and the "701" entry yields "fara cetatenie / without
                // citizenship".
                return tari[poz].substring(5);
            }

        }
        // Reached on a miss and also when the key equals a whole entry, in which case the key
        // comes back as given, numeric prefix included. Otherwise the result is the padded code,
        // so "5" returns "005" and "40" returns "040".
        return codTari;
    }

}
