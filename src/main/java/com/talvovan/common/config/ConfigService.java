/*
 * Loads every env_ properties file from the app assets into Config objects and tracks which one is
 * active, storing the chosen file name under currentEnv in the env_config preferences file. init
 * must run first: it fills configs and resolves currentConfig from the saved name, a lone config,
 * or env_release.properties. getCurrentConfigByName resolves and saves a name from an env code
 * when none is saved, and setCurrentConfig saves a new name and kills the process so the next
 * start loads it.
 */
package com.talvovan.common.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * ARouter exposes this service at this path.
 */
@Route(path = "/libcommon/service")
public class ConfigService implements IConfigService {
    /**
     * Null until init runs; afterwards holds one Config per env_ file that parsed, in asset
     * listing order.
     */
    private List<Config> configs;
    /**
     * Set only by init; setCurrentConfig and getCurrentConfigByName do not change it.
     */
    private Config currentConfig;

    /**
     * Becomes true on the first setCurrentConfig and never resets, since the process is about to
     * end.
     */
    private boolean restart = false;

    @Override
    public List<Config> getConfigs() {
        return configs;
    }

    @Override
    public Config getCurrentConfig() {
        return currentConfig;
    }


    @Override
    public void setCurrentConfig(Context context, Config config) {
        // Later calls while the kill is pending are ignored, so only the first chosen config is
        // saved.
        if (restart) {
            return;
        }

        restart = true;

        // commit writes to disk before returning, so the name is stored before the kill; new
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, and the zero-delay post runs the kill on a later pass of that loop.
        saveCurrentConfig(context, config.getFileName());
        // 保存后结束进程，重启时加载新环境
        new Handler().postDelayed(() -> android.os.Process.killProcess(android.os.Process.myPid()), 0);
    }

    @Override
    public void init(Context context) {
        try {
            // Rebuilt from scratch, so calling init again drops earlier entries.
            configs = new ArrayList<>();

            // Lists the top level of the assets folder; only names starting with env_ are read.
            String[] files = context.getAssets().list("");
            for (String file : files) {
                if (!file.startsWith("env_")) {
                    continue;
                }

                try (InputStream is = context.getAssets().open(file)) {
                    Properties p = new Properties();
                    p.load(is);

                    Config config = new Config(file);
                    // A missing or non-numeric env property makes parseInt throw; the catch below
                    // then skips this file, so its config never reaches the list.
                    config.setEnv(Integer.parseInt(p.getProperty("env")));
                    config.setEnvName(p.getProperty("envName"));


                    config.setDefaultDomain(p.getProperty("defaultDomain"));
                    config.setImageUrl(p.getProperty("imageUrl"));

                    config.setImDownLoadUrl(p.getProperty("imDownLoadUrl"));
                    config.setImUploadUrl(p.getProperty("imUploadUrl"));
                    config.setImUploadUrls(p.getProperty("imUploadUrls"));
                    config.setPublicKey(p.getProperty("publicKey"));


                    config.setWebUrl(p.getProperty("webUrl"));
                    config.setWebLogUrl(p.getProperty("webLogUrl"));
                    config.setUploadUrl(p.getProperty("uploadUrl"));
                    config.setUploadUrls(p.getProperty("uploadUrls"));
                    config.setLiveShareUrl(p.getProperty("liveShareUrl"));
                    config.setWangsuBucket(p.getProperty("wangsuBucket"));
                    config.setVodUrl(p.getProperty("vodUrl"));

                    config.setXgAccessId(p.getProperty("xgAccessId"));
                    config.setXgAccessKey(p.getProperty("xgAccessKey"));
                    config.setXgMiAppId(p.getProperty("xgMiAppId"));
                    config.setXgMiAppKey(p.getProperty("xgMiAppKey"));
                    config.setXgMzAppId(p.getProperty("xgMzAppId"));
                    config.setXgMzAppKey(p.getProperty("xgMzAppKey"));

                    config.setJgPushKey(p.getProperty("jgPushKey"));
                    config.setQqAppId(p.getProperty("qqAppId"));
                    config.setQqAppKey(p.getProperty("qqAppKey"));
                    config.setWxAppId(p.getProperty("wxAppId"));
                    config.setWxAppSecret(p.getProperty("wxAppSecret"));
                    config.setTcAppId(p.getProperty("tcAppId"));
                    config.setUmengKey(p.getProperty("umengKey"));
                    config.setPushSellerUrl(p.getProperty("pushSellerUrl"));
                    config.setPushBuyerUrl(p.getProperty("pushBuyerUrl"));
                    config.setDownloadUrl(p.getProperty("downloadUrl"));
                    config.setSellerWebUrl(p.getProperty("sellerWebUrl"));
                    config.setZgAnalytiscUrl(p.getProperty("zgAnalytiscUrl"));
                    config.setWeworkCompanyId(p.getProperty("weworkCompanyId"));
                    config.setWeworkSchema(p.getProperty("weworkSchema"));
                    config.setWeworkAgentId(p.getProperty("weworkAgentId"));
                    config.setWeworkSecret(p.getProperty("weworkSecret"));
                    configs.add(config);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // After a listing failure configs stays empty, and getCurrent below then throws
            // because no name can match.
            e.printStackTrace();
        }
        currentConfig = getCurrent(context);
    }

    private SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("env_config", Context.MODE_PRIVATE);
    }

    @SuppressLint("ApplySharedPref")
    private void saveCurrentConfig(Context context, String fileName) {
        getSp(context)
                .edit()
                .putString("currentEnv", fileName)
                .commit();
    }

    private Config getCurrent(Context context) {
        String fileName = getSp(context).getString("currentEnv", "");

        if (TextUtils.isEmpty(fileName)) {
            // With nothing saved, a single loaded config is used whatever its name; with two or
            // more, env_release.properties is assumed.
            if (configs.size() == 1) {
                return configs.get(0);
            } else {
                fileName = "env_release.properties";
            }
        }

        for (Config config : configs) {
            if (config.getFileName().equals(fileName)) {
                return config;
            }
        }

        // Reached when the saved or assumed name matches no loaded file, for example a saved
        // env_test.properties after that asset is gone.
        throw new RuntimeException("invalid configs");
    }

    @Override
    public Config getCurrentConfigByName(Context context, int envType) {
        String fileName = getSp(context).getString("currentEnv", "");

        // A saved name wins; envType is consulted only when nothing is saved yet, so envType 201
        // maps to env_test_alpha.properties and unknown codes map to env_release.properties.
        if (TextUtils.isEmpty(fileName)) {
            switch (envType) {
                case 4:
                    fileName = "env_release.properties";
                    break;
                case 300:
                    fileName = "env_prev.properties";
                    break;
                case 101:
                    fileName = "env_mit.properties";
                    break;
                case 102:
                    fileName = "env_mit_alpha.properties";
                    break;
                case 103:
                    fileName = "env_mit_beta.properties";
                    break;
                case 200:
                    fileName = "env_test.properties";
                    break;
                case 201:
                    fileName = "env_test_alpha.properties";
                    break;
                case 202:
                    fileName = "env_test_beta.properties";
                    break;
                default:
                    fileName = "env_release.properties";
            }
        }

        if (TextUtils.isEmpty(fileName)) {
            throw new RuntimeException("invalid configs");
        }

        // A match is saved back, so later calls return the same config whatever envType they pass.
        for (Config config : configs) {
            if (config.getFileName().equals(fileName)) {
                saveCurrentConfig(context, fileName);
                return config;
            }
        }

        // 找不到对应配置时回退到生产环境
        for (Config config : configs) {
            if (config.getFileName().equals("env_release.properties")) {
                saveCurrentConfig(context, config.getFileName());
                return config;
            }
        }
        // Null when neither the mapped file nor env_release.properties was loaded, so callers must
        // handle it.
        return null;
    }
}
