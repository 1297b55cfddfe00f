/*
 * Routes the game runtime's storage operations to the static interceptor $ic: cleanup after
 * logout, clearing platform files and storage, migrating data on upgrade, converting between
 * scheme paths and real paths, listing shared-preference files and creating a purger. None of them
 * does any work here. Void operations ignore the interceptor's result, and value operations return
 * its objValue cast to the declared type. Without an interceptor, or on a null result, lookups
 * return null, except the shared-preferences listing, which returns an empty array.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager;
import com.baidu.swan.apps.env.IPurger;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;

public class DefaultSwanGameStorageManager implements ISwanGameStorageManager {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSwanGameStorageManager() {
        // Construction is handed to the interceptor only when one exists and the low bit of its
        // flag is set.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public void cleanFileSystemStorageAfterLogout() {
        Interceptable interceptable = $ic;
        // With no interceptor the logout cleanup is a no-op, so no files are removed.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public void clearAllSwanGamePlatformFiles() {
        Interceptable interceptable = $ic;
        // Likewise a no-op without an interceptor; no platform files are deleted.
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public void migrateSwanGameDataWhileUpgrade() {
        Interceptable interceptable = $ic;
        // No data is moved unless an interceptor handles the call.
        if (interceptable == null || interceptable.invokeV(1048582, this) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public String obtainPathFromScheme(String schemePath) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Null is returned when there is no interceptor or it returns no result; a non-null result
        // must be a String.
        if (interceptable == null || (invokeL = interceptable.invokeL(1048583, this, schemePath)) == null) {
            return null;
        }
        return (String) invokeL.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public IPurger createPurger() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Callers get a null IPurger when nothing is intercepted.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048579, this)) == null) {
            return null;
        }
        return (IPurger) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public void clearAllSwanGameStorage() {
        Interceptable interceptable = $ic;
        // Storage is left as it is unless an interceptor handles the call.
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public File[] getSystemSharedPrefsDirectoryListFiles() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048581, this)) == null) {
            // Unlike the other lookups this falls back to an empty File array, so in that case
            // callers can iterate the result with no null check.
            return new File[0];
        }
        return (File[]) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public String getBasePath() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048580, this)) == null) {
            return null;
        }
        return (String) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager
    public String realPathToSchemePath(String realPath) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(1048584, this, realPath)) == null) {
            // Like obtainPathFromScheme, it returns null when there is no interceptor or no
            // result.
            return null;
        }
        return (String) invokeL.objValue;
    }
}
