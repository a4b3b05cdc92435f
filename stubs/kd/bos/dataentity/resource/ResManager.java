// 网页API宿主的替身
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resourceID, String project, Object... args) {
        return text;
    }
}
