package org.cocos2dx.cpp;

/** The launcher activity: the game runs on AdActivity. */
public class AppActivity extends AdActivity {

    // The user's answer to the consent question, set by the game's native side. 1 asks for
    // non-personalised ads (the "npa" extra); 0, the default, sends plain requests.
    public static int UserNPAResponse;
}
