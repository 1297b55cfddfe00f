/*
 * Integer message codes for the text-to-speech classes; interface fields are implicitly public,
 * static and final, so implementers inherit them as constants.
 */
package com.baidu.dict.tts;

public interface MainHandlerConstant {

    /**
     * MSG:打印合成信息
     */
    public int PRINT = 0;

    /**
     * MSG:合成输入选中
     */
    public int UI_CHANGE_INPUT_TEXT_SELECTION = 1;

    /**
     * MSG:合成模型选中
     */
    public int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    /**
     * MSG:初始化成功
     */
    public int INIT_SUCCESS = 2;

}
