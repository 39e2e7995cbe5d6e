package net.selroza;

import android.support.annotation.NonNull;

/**
 * 请求权限后的事件监听
 */
public interface PermissionListener {

    /**
     * 通过某权限
     */
    void permissionGranted(@NonNull String[] permission);

    /**
     * 拒绝某权限
     */
    void permissionDenied(@NonNull String[] permission);

}
