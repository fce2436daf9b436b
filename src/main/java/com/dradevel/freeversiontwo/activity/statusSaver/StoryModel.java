package com.dradevel.freeversiontwo.activity.statusSaver;

/**
 * A status, as WaProVideoPlayerOrthodox holds one.
 */
public class StoryModel {
}
