// Stand-in for the JPush Android SDK (cn.jpush.android.api), a push service host that is not
// rebuilt here: the answer to setAlias and setTags (code 0 is success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
