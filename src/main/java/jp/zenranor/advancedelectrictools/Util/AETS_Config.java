/*
 * Declares the mod's Forge configuration: the @Config annotation turns the static itemParameters
 * object into a config file whose public fields are edited under the "item parameters" category,
 * and every entry needs a game restart to take effect.
 */
package jp.zenranor.advancedelectrictools.Util;

import net.minecraftforge.common.config.Config;

@Config(modid = "advancedelectrictools", name = "advancedelectrictools")
public class AETS_Config {
    private static final String CATEGORY_ITEM_PARAMETERS = "item parameters";
    @Config.Comment("Set the parameters for each item here.")
    @Config.Name(CATEGORY_ITEM_PARAMETERS)
    public static ItemParameters itemParameters= new ItemParameters();

    /**
     * Holds the per-item tuning values; Forge reads and writes these instance fields and keeps
     * each int entry inside its RangeInt bounds.
     */
    public static class ItemParameters {

        @Config.RangeInt(min = 1, max = 512)
        @Config.RequiresMcRestart
        @Config.Comment("The max AgitoMk.2 Vein Mining Block Count.")
        public int AGITO_DisassemblerMiningCount = 128;

        @Config.RangeInt(min = 1, max = 64)
        @Config.RequiresMcRestart
        @Config.Comment("The Range of the AgitoMk.2 Extended Vein Mining.")
        public int AGITO_DisassemblerMiningRange = 20;

        @Config.RangeInt(min = 0, max = 50000000)
        @Config.RequiresMcRestart
        @Config.Comment("Remaining capacity to stop the power supply of the reinforced quantum suit.")
        public int RFSuite_disabledSupplyPower = 2500000;

        @Config.RequiresMcRestart
        @Config.Comment("If true, the RF Quantum Suite barrier only affects hostile mobs. If false, it affects all entities.")
        public boolean interdictionMode = true;

    }

}
