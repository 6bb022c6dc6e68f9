/*
 * Reports the fixed ROM name "huawei" on every call.
 */
package app.platform.rom;

import rom.RomInfo;

/**
 * 华为ROM 信息
 */
public class HuaweiRomInfo implements RomInfo {

    @Override
    public String getRomName() {
        return "huawei";
    }
}
