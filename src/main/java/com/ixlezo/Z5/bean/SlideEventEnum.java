package com.ixlezo.Z5.bean;

/**
 * 滑动事件列表
 */
public enum SlideEventEnum {
    /**
     * 增益切换
     */
    GAIN_SWITCH,
    /**
     * 图像增强
     */
    IMAGE_ENHANCEMENT
}
