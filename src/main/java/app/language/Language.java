/*
 * Defines the fixed set of languages the app offers. Each constant carries the string resource id
 * of its display name, two capability flags and a native-script name. toString turns a constant
 * into a lowercase language code taken from the constant name. allLanguages hands out the
 * constants as a new array in declaration order. Every field is final and set once by one of the
 * two constructors.
 */
package app.language;

import java.util.Locale;

import photo.translate.language.translator.cameratranslation.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Each constant passes, in order, the display-name resource id, supportsTranslation,
 * supportsPronunciation and optionally a native name. AF, EN, EO, HA, IG, RW, MI, SN and ZU omit
 * the name, so they go through the three-argument constructor.
 */
public enum Language {
  AF(
       R.string.Afrikaans,true, true ),
  SQ(
       R.string.Albanian,true,   true,  "Shqiptare" ),
  AM(
       R.string.Amharic,true, false,  "አማርኛ"  ),
  AR(
       R.string.Arabic,true, false,  "العربية"  ),
  HY(
       R.string.Armenian,true, false,  "հայերեն"  ),
  AZ(
       R.string.Azerbaijani,true, true, "Azərbaycanca"  ),
  EU(
       R.string.Basque,true, true,  "Euskara"  ),
  BE(
       R.string.Belarusian,false, false,  "Беларуская"  ),
  BN(
       R.string.Bengali,true, true,  "বাংলা"  ),
  BS(
       R.string.Bosnian,false, true,  "Bosanski"  ),
  BG(
       R.string.Bulgarian,true, false,  "български"  ),
  CA(
       R.string.Catalan,true, true,  "Català"  ),
  CEB(
       R.string.Cebuano,false, true,  "Sugbuanon"  ),
  NY(
       R.string.Chichewa,false, true,  "Chicheŵa" ),
  /**
   * The two Chinese variants are the only constants whose names hold an underscore, which toString
   * turns into a hyphen.
   */
  ZH_CN(
       R.string.ChineseSimplified,true, false,  "简体中文" ),
  ZH_TW(
       R.string.ChineseTraditional,true, false,  "中國傳統的" ),
  CO(
       R.string.Corsican,false, true,  "Corsu" ),
  HR(
       R.string.Croatian,true , true, "Hrvatski" ),
  CS(
       R.string.Czech,true, true, "čeština" ),
  DA(
       R.string.Danish,true, true, "dansk" ),
  NL(
       R.string.Dutch,true, true, "Nederlands" ),
  EN(
       R.string.English,true, true),
  EO(
       R.string.Esperanto,false, true),
  ET(
       R.string.Estonian,true, true, "Eestlane" ),
  TL(
       R.string.Filipino,true, true, "Pilipino" ),
  FI(
       R.string.Finnish,true, true, "Suomalainen" ),
  FR(
       R.string.French,true , true, "français" ),
  FY(
       R.string.Frisian,false, true, "Frysk" ),
  GL(
       R.string.Galician,true, true, "Galego" ),
  KA(
       R.string.Georgian,true, false, "ქართული" ),
  DE(
       R.string.German,true, true, "Deutsch" ),
  EL(
       R.string.Greek,true, false, "Ελληνικά" ),
  GU(
       R.string.Gujarati,true, false, "ગુજરાતી" ),
  HT(
       R.string.HaitianCreole,false, true, "Kreyòl ayisyen" ),
  HA(
       R.string.Hausa,false, true),
  HAW(
       R.string.Hawaiian,false, true, "Ōlelo Hawaiʻi" ),
  /**
   * The code string comes straight from the constant name, so this one yields "iw"; renaming any
   * constant changes what toString returns for it.
   */
  IW(
       R.string.Hebrew,true, false, "עִברִית" ),
  HI(
       R.string.Hindi,true, true, "हिंदी" ),
  HMN(
       R.string.Hmong,false, true, "Hmoob" ),
  HU(
       R.string.Hungarian,true, true, "Magyar" ),
  IS(
       R.string.Icelandic,true, true, "Íslensku" ),
  IG(
       R.string.Igbo,false, true),
  ID(
       R.string.Indonesian,true, true, "bahasa Indonesia" ),
  GA(
       R.string.Irish,false, true, "Gaeilge" ),
  IT(
       R.string.Italian,true , true, "italiana" ),
  JA(
       R.string.Japanese,true, false, "日本語" ),
  JV(
       R.string.Javanese,true, true, "Wong jawa" ),
  KN(
       R.string.Kannada,true, false, "ಕನ್ನಡ" ),
  KK(
       R.string.Kazakh,false, false, "Қазақша" ),
  KM(
       R.string.Khmer,true, false, "ខ្មែរ" ),
  RW(
       R.string.Kinyarwanda,false, true),
  KO(
       R.string.Korean,true, false, "한국인" ),
  KU(
       R.string.Kurdish,false, true, "Kurdî" ),
  KY(
       R.string.Kyrgyz,false, false, "Кыргызча" ),
  LO(
       R.string.Lao,true, false, "ແຮງງານ" ),
  LA(
       R.string.Latin,false, true, "Latinus" ),
  LV(
       R.string.Latvian,true, true, "Latvietis" ),
  LT(
       R.string.Lithuanian,true, true, "Lietuvių" ),
  LB(
       R.string.Luxembourgish,false, true, "Lëtzebuergesch" ),
  MK(
       R.string.Macedonian,true, false, "Македонски" ),
  MG(
       R.string.Malagasy,false, true, "Malagasy" ),
  MS(
       R.string.Malay,true, true, "Bahasa Melayu" ),
  ML(
       R.string.Malayalam,true, false, "മലയാളം" ),
  MT(
       R.string.Maltese,false, true, "Malti" ),
  MI(
       R.string.Maori,false, true),
  MR(
       R.string.Marathi,true, true, "मराठी" ),
  MN(
       R.string.Mongolian,true, false, "Монгол" ),
  MY(
       R.string.Myanmar,true, false, "မြန်မာနိုင်ငံသား" ),
  NE(
       R.string.Nepali,true, true, "नेपाली" ),
  NO(
       R.string.Norwegian,true, true, "norsk" ),
  OR(
       R.string.Odia,false, false, "ଘୃଣା" ),
  PS(
       R.string.Pashto,false, false, "پښتو" ),
  FA(
       R.string.Persian,true, false, "فارسی" ),
  PL(
       R.string.Polish,true , true, "Polskie" ),
  PT(
       R.string.Portuguese,true , true, "português" ),
  PA(
       R.string.Punjabi,true, false, "ਪੰਜਾਬੀ" ),
  RO(
       R.string.Romanian,true, true, "Română" ),
  RU(
       R.string.Russian,true, false, "русский" ),
  SM(
       R.string.Samoan,false, true, "Faasamoa" ),
  GD(
       R.string.ScotsGaelic,false, true, "Gàidhlig na h-Alba" ),
  SR(
       R.string.Serbian,true, false, "Српски" ),
  ST(
       R.string.Sesotho,false, true, "Sesotho" ),
  SN(
       R.string.Shona,false, true),
  SD(
       R.string.Sindhi,false, false, "سنڌي" ),
  SI(
       R.string.Sinhala,true, false, "සිංහල" ),
  SK(
       R.string.Slovak,true, true, "Slovenský" ),
  SL(
       R.string.Slovenian,true, true, "Slovenščina" ),
  SO(
       R.string.Somali,false, true, "Soomaali" ),
  ES(
       R.string.Spanish,true, true, "Español" ),
  SU(
       R.string.Sundanese,true, true, "Sundanis" ),
  SW(
       R.string.Swahili,true, true, "Kiswahili" ),
  SV(
       R.string.Swedish,true, true, "svenska" ),
  TG(
       R.string.Tajik,false, false, "Тоҷикӣ" ),
  TA(
       R.string.Tamil,true, false, "தமிழ்" ),
  TT(
       R.string.Tatar,false, false, "Татар" ),
  TE(
       R.string.Telugu,true , false, "తెలుగు" ),
  TH(
       R.string.Thai,true , false, "ไทย" ),
  TR(
       R.string.Turkish,true , true, "Türk" ),
  TK(
       R.string.Turkmen,false, true, "Türkmenler" ),
  UK(
       R.string.Ukrainian,true, false, "Українська" ),
  UR(
       R.string.Urdu,true , false, "اردو" ),
  UG(
       R.string.Uyghur,false, false, "ئۇيغۇر" ),
  UZ(
       R.string.Uzbek,true , true, "O'zbek" ),
  VI(
       R.string.Vietnamese,true, true, "Tiếng Việt" ),
  CY(
       R.string.Welsh,true, true, "Cymraeg" ),
  XH(
       R.string.Xhosa,false, true, "isiXhosa" ),
  YI(
       R.string.Yiddish,false, false, "יידיש" ),
  YO(
       R.string.Yoruba,false, true, "Yoruba" ),
  /**
   * The semicolon after the last constant ends the list; new constants go before it and must also
   * be added to allLanguages.
   */
  ZU(
       R.string.Zulu,true, true);

  /**
   * Android string resource id for the display name; it has to be resolved through Resources to
   * get the actual text.
   */
  public final int nameResId;
  /**
   * Never null: constants built with the three-argument constructor hold an empty string, so an
   * empty check, not a null check, tells whether a native name exists.
   */
  public final String nativeName;
  /**
   * Set per constant, and the two flags are independent, e.g. BE has both false while BS has
   * translation false and pronunciation true.
   */
  public final boolean supportsTranslation;
  public final boolean supportsPronunciation;

  /**
   * The parameter order differs from the field order: the native name comes last here, after the
   * two flags.
   */
  Language(int nameId, boolean supportsTranslation, boolean supportsPronunciation, String nativeName){
    this.nativeName = nativeName;
    this.nameResId = nameId;
    this.supportsTranslation = supportsTranslation;
    this.supportsPronunciation = supportsPronunciation;

  }
  // Languages without a native name get an empty one
  Language(int nameId, boolean supportsTranslation, boolean supportsPronunciation){
    this.nativeName = "";
    this.nameResId = nameId;
    this.supportsTranslation = supportsTranslation;
    this.supportsPronunciation = supportsPronunciation;

  }
  /**
   * Builds the code from name(): ZH_CN gives "zh-cn" and ZH_TW gives "zh-tw" rather than "zh_cn"
   * and "zh_tw", and every other constant is just lowercased, e.g. HAW gives "haw". The
   * case-insensitive compare behaves like an exact one here, because constant names are upper
   * case.
   */
  @Override
  public String toString() {
    if (StringsKt.equals(this.name(), "ZH_CN", true))
      return  "zh-cn";

    if (StringsKt.equals(this.name(), "ZH_TW", true))
      return "zh-tw";

    String name = this.name();
    // Locale.ROOT keeps the result independent of the device locale; under a Turkish default
    // locale, for instance, IS would otherwise become "ıs" with a dotless i.
    String lowerName = name.toLowerCase(Locale.ROOT);
    // Kotlin runtime check that throws if the value is null; toLowerCase never returns null, so it
    // always passes.
    Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
    return lowerName;
  }
  
  /**
   * Returns a new array on each call, so a caller may reorder or overwrite it without affecting
   * other callers. The list of constants is written out by hand in declaration order, so a
   * constant added to the enum is missing here until it is also added to this list.
   */
  public static final Language[]  allLanguages() {
    return new Language[]{AF, SQ, AM,  AR, HY, AZ,
            EU, BE, BN, BS,BG,CA,CEB,NY,ZH_CN,ZH_TW,CO,HR,
            CS,DA, NL, EN, EO, ET, TL, FI, FR, FY, GL, KA, DE, EL,
            GU, HT, HA,  HAW, IW, HI, HMN, HU, IS, IG,   ID, GA, IT,  JA, JV,
            KN, KK, KM, RW,KO, KU, KY,   LO, LA,  LV, LT, LB, MK, MG, MS,
            ML, MT, MI, MR, MN, MY, NE, NO, OR, PS, FA, PL, PT,
            PA, RO, RU, SM, GD, SR, ST, SN,   SD, SI, SK, SL, SO, ES,
            SU, SW, SV, TG, TA, TT,  TE, TH, TR, TK,   UK, UR, UG, UZ,
            VI, CY, XH, YI,YO, ZU



            } ;

  }

}
