/*
 * Builds and shows a privacy-policy dialog in two variants. _lod puts the escaped-text body from
 * _change_type into a material dialog and passes it to _dialogs_rtl, which checks the locale
 * direction through a reflective call to isRTL before showing it. _lod_lang shows the English body
 * from _change_type2 directly. Both bodies are styled CSBuilder texts made of bold colored
 * headings, plain paragraphs and four underlined link words built by _createclickableword.
 * Clicking a link raises word_Click with the word as its tag, and _word_click maps that word to a
 * web page opened through coding._open_web.
 */
package selbevex.Joshankabir;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import java.util.Locale;

public class policy
{
    public policy()
    {
    }
    private static policy mostCurrent = new policy();
    /**
     * References to the app's other modules. All start as null, and none is assigned or read in
     * this file, because every method here is static and takes its context from the BA argument
     * instead.
     */
    public Common __c = null;
    public main _main = null;
    public activ _activ = null;
    public starter _starter = null;
    public coding _coding = null;
    public doa _doa = null;
    public liveharem _liveharem = null;
    public firebasemessaging _firebasemessaging = null;
    public zekrshomar _zekrshomar = null;

    /**
     * Code modules have no wrapped object, so asking for one always throws rather than returning
     * null.
     */
    public static Object getObject()
    {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Builds the body for _lod in one CSBuilder. For each section it sets a style, appends text
     * and calls PopAll so the style stops there. The result alternates bold colored headings with
     * plain paragraphs and ends with the link list. The caller turns it into a CharSequence
     * through getObject.
     */
    public static CSBuilder _change_type(BA ba) throws Exception
    {
        // Both asset fonts are loaded again on every call: _t1 (iran.ttf) styles paragraphs and
        // _t2 (iranm.ttf) styles headings. A failing load throws out of this method, and the catch
        // in _lod logs it.
        TypefaceWrapper _t1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("iran.ttf"));
        TypefaceWrapper _t2 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("iranm.ttf"));
        CSBuilder _message = new CSBuilder();
        // Initialize must come before any style call. PopAll then closes the typeface span, so the
        // two blank lines after the intro carry no style.
        _message.Initialize().Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("\u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0633\u06cc\u0627\u0631 \u0627\u0631\u0632\u0634\u0645\u0646\u062f \u0628\u0648\u062f\u0647 \u0648 \u0628\u0631\u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0627\u06cc\u0646 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0628\u06cc\u0646 \u0645\u0627 \u0648 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 ( \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u060c\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc\u060c\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u200c\u0647\u0627 \u0648 ... \u0634\u0631\u062d \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \ud83d\udc47"))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // Heading pattern repeated below: Bold, the heading font and a packed ARGB color, all
        // closed by one PopAll. The color int is negative because its alpha byte is above 0x7F,
        // which sets the sign bit. Headings end with one newline and paragraphs with two, so each
        // heading sits directly above its paragraph with a gap before the next heading.
        _message.Bold().Typeface(_t2.getObject()).Color(-15395563)
                .Append(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a"))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0647 \u0634\u0645\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u0648\u062f\u060c\u06a9\u0647 \u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u062a\u0627\u0645\u06cc\u0646 \u0647\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u062a\u0648\u0644\u06cc\u062f \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0632 \u0646\u0633\u062e\u0647\u200c\u0647\u0627\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0645\u0642\u062f\u0627\u0631 \u0627\u0646\u062f\u06a9\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u06a9\u0646\u062f."))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t2.getObject()).Bold().Color(-15395563)
                .Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631"))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("\u0647\u062f\u0641 \u0627\u0632 \u062c\u0645\u0639 \u0622\u0648\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631 \u0628\u0647 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u0633\u062a. \u0637\u0628\u0642 \u0627\u06cc\u0646 \u062f\u0627\u062f\u0647\u200c\u0647\u0627 \u0627\u0645\u06a9\u0627\u0646 \u062a\u0637\u0628\u06cc\u0642 \u0634\u062e\u0635 \u06a9\u0627\u0631\u0628\u0631 \u0648 \u062f\u0627\u062f\u0647 \u0628\u062f\u0648\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0627\u0631\u0628\u0631 \u0648 \u0627\u0631\u0627\u0626\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u0648 \u062f\u0631 \u062d\u0642\u06cc\u0642\u062a \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0627\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u062a\u0628\u0627\u0637\u06cc \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635\u06cc \u0648 \u0641\u0631\u062f\u06cc \u0634\u0645\u0627 \u0646\u062f\u0627\u0631\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0628\u0647 \u0633\u0645\u062a \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u062f\u0627\u062f\u0647 \u0648 \u0622\u0645\u0627\u0631\u06af\u06cc\u0631\u06cc \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f:\u0645\u0627\u0646\u0646\u062f \u0645\u062f\u0644\u060c \u0628\u0631\u0646\u062f\u060c \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0631\u062a\u0642\u0627\u0621 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0631\u0648\u06cc\u062f\u0627\u062f\u0647\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0647\u0645\u0686\u0648\u0646 \u06a9\u0631\u0634 \u0648 \u0633\u0627\u06cc\u0631 \u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647."))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t2.getObject()).Bold().Color(-15395563)
                .Append(BA.ObjectToCharSequence("\u062d\u0642 \u0645\u0627\u0644\u06a9\u06cc\u062a \u00a9\ufe0f"))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0645\u062a\u0648\u0646\u060c \u062a\u0635\u0627\u0648\u06cc\u0631 \u0648 \u0622\u062b\u0627\u0631 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u062f\u0627\u0631\u0627\u06cc \u062d\u0642\u0648\u0642 \u0645\u062d\u0641\u0648\u0638 \u0628\u0648\u062f\u0647 \u0648 \u06a9\u0627\u0631\u0628\u0631 \u0628\u062f\u0648\u0646 \u0631\u0636\u0627\u06cc\u062a \u062d\u0642 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646\u200c\u0647\u0627 \u0631\u0627 \u0646\u062f\u0627\u0631\u062f."))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t2.getObject()).Bold().Color(-15395563)
                .Append(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627")).PopAll()
                .Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0647\u06cc\u0686 \u062f\u0633\u062a\u0631\u0633\u06cc \u062e\u0637\u0631\u0646\u0627\u06a9\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // Size sets the text size, so this notice line is drawn smaller than the size-13 link
        // lines that follow it.
        _message.Size(9)
                .Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \ud83d\udc47"))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        // Each link is a separate CSBuilder whose finished CharSequence is appended here, so its
        // underline, color and click span stay on that word. The label strings must equal the
        // cases in _word_click exactly, or a click opens nothing.
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "Eu User Consent Policy").getObject()))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "GooglePlayServices").getObject()))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "FireBaseAnalytics").getObject()))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "AdmobAds").getObject())).PopAll()
                .Append(BA.ObjectToCharSequence("\n"));
        // Every section already ended with PopAll, so this call finds no open style and the
        // builder is returned ready for getObject.
        _message.PopAll();
        return _message;
    }

    /**
     * Same section layout and link list as _change_type, but with English text, used by _lod_lang.
     * The only styling difference is the heading color. A change to the sections or links has to
     * be made in both builders to keep the two dialogs alike.
     */
    public static CSBuilder _change_type2(BA ba) throws Exception
    {
        TypefaceWrapper _t1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("iran.ttf"));
        TypefaceWrapper _t2 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("iranm.ttf"));
        CSBuilder _message = new CSBuilder();
        _message.Initialize().Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("Your privacy is very valuable to us and to clarify this privacy between us and users, the terms of use of the application (ads, privacy, access, etc. are explained \ud83d\udc47"))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _message.Bold().Typeface(_t2.getObject()).Color(-1921222).Append(BA.ObjectToCharSequence("Show ads"))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("It may be displayed in the promotional program, which is intended to cover the cost of production and support for free versions of the program. It may also consume a small amount of your internet volume for display."))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t2.getObject()).Bold().Color(-1921222)
                .Append(BA.ObjectToCharSequence("Provide better services")).PopAll()
                .Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("The purpose of collecting information is to provide better services to users. According to this data, it is not possible to match the user and the data without the user request and provide more information. In fact, this type of information has nothing to do with your personal information. Through the program, this information is sent by users to data servers and statistics: such as model, brand, Android version, program-related information and program upgrades and related information. To device events such as crashes and other parameters used in the program."))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t2.getObject()).Bold().Color(-1921222)
                .Append(BA.ObjectToCharSequence("right of ownership \u00a9\ufe0f")).PopAll()
                .Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("All texts, images and other works in the content of the program are reserved and the user does not have the right to use them without consent.."))
                .PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t2.getObject()).Bold().Color(-1921222).Append(BA.ObjectToCharSequence("Access")).PopAll()
                .Append(BA.ObjectToCharSequence("\n"));
        _message.Typeface(_t1.getObject())
                .Append(BA.ObjectToCharSequence("No dangerous access has been used in this program.")).PopAll()
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // The same four link words follow as in _change_type, so _word_click serves both dialogs.
        _message.Size(9)
                .Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \ud83d\udc47"))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "Eu User Consent Policy").getObject()))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "GooglePlayServices").getObject()))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "FireBaseAnalytics").getObject()))
                .PopAll().Append(BA.ObjectToCharSequence("\n"));
        _message.Size(13).Append(BA.ObjectToCharSequence(_createclickableword(ba, "AdmobAds").getObject())).PopAll()
                .Append(BA.ObjectToCharSequence("\n"));
        _message.PopAll();
        return _message;
    }

    // Builds an underlined link whose clicks are raised as word_Click events with the word itself.
    public static CSBuilder _createclickableword(BA ba, String _word) throws Exception
    {
        // The click target is processBA when it is set, else ba itself. Clickable with event name
        // "word" makes a click call word_Click, that is _word_click, with _word as its argument.
        // PopAll closes the underline, color and click span after the single append, so nothing
        // appended later is clickable.
        return new CSBuilder().Initialize().Underline().Color(-16723713)
                .Clickable(ba.processBA != null ? ba.processBA : ba, "word", _word).Append(BA.ObjectToCharSequence(_word))
                .PopAll();
    }

    /**
     * Reads the locale direction through JavaObject reflection on this class, then shows the
     * dialog. In a right-to-left locale it is shown as built; otherwise content, buttons, title,
     * items and stacked buttons are first set to GRAVITY_END. _lod relies on this method to call
     * Show, so its dialog never appears without this call. The return value is always the empty
     * string.
     */
    public static String _dialogs_rtl(BA ba, MaterialDialogBuilderWrapper _dialog) throws Exception
    {
        JavaObject _jo = new JavaObject();
        // The class is looked up by its full name string, so moving or renaming it breaks this
        // call at run time rather than at compile time.
        _jo.InitializeStatic("selbevex.Joshankabir.policy");
        // A null argument array selects the no-argument isRTL. The boxed Boolean result is
        // compared with equals(true), so a left-to-right locale such as en_US takes the else
        // branch.
        if (_jo.RunMethod("isRTL", (Object[]) Common.Null).equals(true)) {
            _dialog.Show();
        } else {
            // Non-RTL locale: push the Persian content to the end side.
            _dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
        }
        return "";
    }

    /**
     * Shows the policy dialog with the _change_type body, created with the event name
     * Privacy_Dialog. Any exception from building or showing is caught, stored as the last
     * exception on processBA (or on ba when that is null) and its message logged. A failure
     * therefore leaves no dialog and never reaches the caller.
     */
    public static String _lod(BA ba) throws Exception
    {
        try {
            MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
            _dialog.Initialize(ba, "Privacy_Dialog");
            // getObject turns the finished builder into the CharSequence the dialog displays, so
            // the spans from _change_type, clickable links included, become the content.
            _dialog.Content(BA.ObjectToCharSequence(_change_type(ba).getObject()));
            _dialog.ContentColor(-15395563);
            // The first argument is the title font, and the second is the regular font used by the
            // content body.
            _dialog.Typeface(TypefaceWrapper.LoadFromAssets("iranm.ttf"), TypefaceWrapper.LoadFromAssets("iran.ttf"));
            _dialog.TitleColor(-15395563);
            _dialog.Title(BA.ObjectToCharSequence("\u0633\u06cc\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc (Privacy Policy)"));
            _dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
            _dialog.MaxIconSize(100).InputType(android.text.InputType.TYPE_CLASS_TEXT);
            // Show is left to _dialogs_rtl, which sets the gravity first when the locale is not
            // right-to-left.
            _dialogs_rtl(ba, _dialog);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("414680095", Common.LastException(ba).getMessage(), 0);
        }
        return "";
    }

    /**
     * English counterpart of _lod, with the same colors, event name and error handling. It takes
     * its body from _change_type2 and uses the ab fonts. It calls Show directly, so no gravity
     * change is applied whatever the locale.
     */
    public static String _lod_lang(BA ba) throws Exception
    {
        try {
            MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
            _dialog.Initialize(ba, "Privacy_Dialog");
            _dialog.Content(BA.ObjectToCharSequence(_change_type2(ba).getObject()));
            _dialog.ContentColor(-15395563);
            // As in _lod, the first font is for the title and the second is for the content. These
            // are different asset files from the ones the body builder loads.
            _dialog.Typeface(TypefaceWrapper.LoadFromAssets("abm.ttf"), TypefaceWrapper.LoadFromAssets("ab.ttf"));
            _dialog.TitleColor(-15395563);
            _dialog.Title(BA.ObjectToCharSequence("Privacy Policy"));
            _dialog.PositiveText(BA.ObjectToCharSequence("ok"));
            _dialog.MaxIconSize(100).InputType(android.text.InputType.TYPE_CLASS_TEXT);
            _dialog.Show();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("414745631", Common.LastException(ba).getMessage(), 0);
        }
        return "";
    }

    /**
     * Holds no process globals and only returns the empty string, like the other subs.
     */
    public static String _process_globals() throws Exception
    {
        return "";
    }

    /**
     * Handles clicks on links from _createclickableword; _text is the word passed as the span tag.
     * switchObjectToInt gives the index of the equal candidate, so "GooglePlayServices" yields 2
     * and opens the third address. A word not in the list reaches no case and nothing opens. Every
     * path returns the empty string.
     */
    public static String _word_click(BA ba, Object _text) throws Exception
    {
        switch (BA.switchObjectToInt(_text, "AdmobAds", "FireBaseAnalytics", "GooglePlayServices",
                "Eu User Consent Policy", "pushe")) {
            case 0:
                coding._open_web(ba, "https://support.google.com/admob/answer/6128543?hl=en#");
                break;
            case 1:
                coding._open_web(ba, "https://firebase.google.com/policies/analytics");
                break;
            case 2:
                coding._open_web(ba, "https://policies.google.com/privacy");
                break;
            case 3:
                coding._open_web(ba, "https://www.google.com/about/company/user-consent-policy.html");
                break;
            case 4:
                coding._open_web(ba, "https://pushe.co/privacy");
                break;
        }
        return "";
    }

    // Invoked by name through JavaObject.RunMethod in _dialogs_rtl.
    public static boolean isRTL()
    {
        // Reads the JVM default locale anew on each call, so a locale change takes effect the next
        // time the dialog is shown.
        return isRTL(Locale.getDefault());
    }

    /**
     * Decides direction from the first character of the locale's display name, which Java renders
     * in the default display locale. For en_US that name starts with 'E', whose directionality is
     * LEFT_TO_RIGHT, so the result is false. Only the two right-to-left classes count, so a name
     * starting with a digit or punctuation also gives false. charAt(0) needs a non-empty display
     * name.
     */
    public static boolean isRTL(Locale locale)
    {
        byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
