package com.misavan.lib_im.model;

public enum MicState {
    Idle(0x0), // 空闲 00000000

    Locked(0x01), // 麦序锁定 00000001 1

    Forbidden(0x02), // 禁麦 00000010 2

    Hold(0x04); //占着麦 00000100 4


    private int value;


    private MicState(int _value) {
        this.value = _value;
    }


    /**
     * 判断是否 有 state 指定的状态
     *
     * @param mic 被判断的 麦 状态值
     * @param state 需要判断有无的状态
     */
    public static boolean isState(int mic, MicState state) {
        // Bit test for one flag. Mic 0x05 has Locked and Hold but not Forbidden. Idle has no bits,
        // so it always tests present.
        return (mic & state.value) == state.value;
    }




    public int getValue() {
        return value;
    }




    /**
     * Matches declaration order, not bit value. Code 2 gives Forbidden and 3 gives Hold, so a
     * combined mask does not belong here.
     */
    public static MicState valueOf(int code) {
        for (MicState value : MicState.values()) {
            if (value.ordinal() == code) {
                return value;
            }
        }
        return Idle;
    }


}
