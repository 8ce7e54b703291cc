// Service module starter (written for this project from its callers), reduced to its process global: the shared media player.
package selbevex.Joshankabir;

public class starter {
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public static Class<?> getObject() {
		return starter.class;
	}
public static String  _process_globals() throws Exception{
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
}
