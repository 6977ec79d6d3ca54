package ic2.core.platform.lang.storage;

/** Stand-in for the game/host class ic2.core.platform.lang.storage.Ic2InfoLang: only what this mod uses. See stubs/README.md. */
public class Ic2InfoLang {
}
