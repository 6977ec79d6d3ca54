package ic2.core.item.inv.logics;

/** Stand-in for the game/host class ic2.core.item.inv.logics.NuclearJetpackLogic: only what this mod uses. See stubs/README.md. */
public class NuclearJetpackLogic {
}
