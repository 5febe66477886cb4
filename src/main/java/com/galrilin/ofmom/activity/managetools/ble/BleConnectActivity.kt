/*
 * Runs a screen that finds a Bluetooth LE blood glucose meter, connects to it and shows the
 * reading it sends back. viewDidCreate checks location services and permissions, creates the
 * BluetoothClient, and then either waits for a tap on the icon or starts a scan. The scan uses
 * mSearchResponse and mScanListener to fill the device list, and it connects by itself to the MAC
 * saved in MMKV from the last successful link. After connectBleDev succeeds, mConnectListener
 * subscribes to notifications and writes an info request; mIndicateListener then parses each
 * notification into the list entry and the result view. bleStatus is the shared state: it decides
 * what a tap on the icon does, whether a connect request is ignored, and what onDestroy tears
 * down.
 */
package com.galrilin.ofmom.activity.managetools.ble

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.youzan.YouZanWebActivity
import com.galrilin.ofmom.activity.home.yuezi.YueziCenterWebActivity
import com.galrilin.ofmom.activity.managetools.ble.imp.IBleConnectListener
import com.galrilin.ofmom.activity.managetools.ble.imp.IBleIndicateListener
import com.galrilin.ofmom.activity.managetools.ble.imp.IBleScanListener
import com.galrilin.ofmom.activity.managetools.ble.imp.IBleStateListener
import com.galrilin.ofmom.activity.managetools.ble.imp.IBleWriteListener
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.databinding.ActivityBleConnectBinding
import com.galrilin.ofmom.entity.BleDevInfo
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.SysUtils
import com.galrilin.ofmom.widgets.MessageDialog
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.tencent.mmkv.MMKV

import java.util.UUID

/**
 * Bluetooth library responses are forwarded to the listener objects held as fields, and those
 * objects make the state and view changes.
 */
class BleConnectActivity : BaseViewBindingActivity() {

    /**
     * UN_AUTHOR is the starting value and is set again by unAuthorBleIcon. clickBleIcon acts only
     * on UN_AUTHOR, SCAN_FINISHED and DISCONNECTED, and connectBleDev refuses to start while
     * CONNECTING or CONNECTED.
     */
    enum class BleStatus {
        UN_AUTHOR, SCANING, SCAN_FINISHED, CONNECTING, CONNECTED, DISCONNECTED
    }

    private lateinit var binding: ActivityBleConnectBinding
    private lateinit var bleDevAdapter: BleDevAdapter

    /**
     * Read by clickBleIcon, connectBleDev, the scan stop callbacks and onDestroy; written by the
     * scan, connect and icon-state code.
     */
    private var bleStatus = BleStatus.UN_AUTHOR

    private lateinit var btClient: BluetoothClient


    /**
     * Becomes true only when the notify subscription answers with code 0. It is cleared on every
     * connect start, failure and disconnect, so each new link subscribes again in
     * onConnectSuccess.
     */
    private var isReady = false

    /**
     * Service that holds both characteristics below. sendGetInfo writes to GATT_CHAR_WRITE and
     * subscribeEvent listens on GATT_CHAR_READ.
     */
    private val GATT_SERVICE_PRIMARY = "00001000-0000-1000-8000-00805f9b34fb"

    private val GATT_CHAR_WRITE = "00001001-0000-1000-8000-00805f9b34fb"

    private val GATT_CHAR_READ = "00001002-0000-1000-8000-00805f9b34fb"

    /**
     * MMKV key for the MAC of the last successful connection; onConnectSuccess writes it and
     * onScanStarted reads it into lastMac.
     */
    private val BLEMAC_KEY = "blemackey"

    val TAG = BleConnectActivity::class.java.simpleName
    /**
     * 监听蓝牙是否开启
     */
    private val mBtStateListener = object : BluetoothStateListener() {
        // Only the change to "on" is acted upon. openBT registers this listener right after asking
        // for Bluetooth to be opened, so turning Bluetooth on leads to the permission request and
        // then a scan.
        override fun onBluetoothStateChanged(openOrClosed: Boolean) {
            if (mIBleStateListener != null && openOrClosed) {
                mIBleStateListener!!.onBleOpen()
            }
        }
    }

    private val mIBleStateListener =
        object : IBleStateListener {
            // Asks for the Bluetooth permission group and scans only when every permission in it
            // is granted; a partial grant does nothing. On denial, a dialog leads to the system
            // permission page, and coming back granted also starts a scan.
            override fun onBleOpen() {
                XXPermissions.with(this@BleConnectActivity)
                    .permission(Permission.Group.BLUETOOTH)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>?, all: Boolean) {
                            if (all) {
                                LogUtil.e(TAG, "onBleOpen:所有权限已经通过")
                                startScanBle()
                            }
                        }

                        override fun onDenied(permissions: List<String?>?, never: Boolean) {
                            var messageDialog = MessageDialog(this@BleConnectActivity)
                                .setMessage("位置信息及蓝牙相关权限为连接血糖仪必要权限，应用不会搜集或使用您的当前信息")
                            // The dialog's over-listener opens the settings page for just the
                            // denied permissions; if they are still refused there, a second dialog
                            // explains where to enable them.
                            messageDialog.setOverListener {
                                XXPermissions.startPermissionActivity(
                                    this@BleConnectActivity,
                                    permissions,
                                    object : OnPermissionPageCallback {
                                        override fun onGranted() {
                                            startScanBle()
                                        }

                                        override fun onDenied() {
                                            MessageDialog(this@BleConnectActivity)
                                                .setMessage("位置信息及蓝牙相关权限为连接血糖仪必要权限，应用不会搜集或使用您的当前信息，请前往设置中开启权限")
                                                .show()
                                        }
                                    }
                                )
                            }.show()
                        }
                    })
            }
        }


    /**
     * Registered under one MAC at a time by connectBleDev. Status 0x20 is the only value handled,
     * and it is passed to onDisConnected with the MAC that reported it; every other status is
     * ignored.
     */
    private val mConnectStatusListener =
        object : BleConnectStatusListener() {
            override fun onConnectStatusChanged(mac: String?, status: Int) {
                if (status == 0x20) {
                    mConnectListener.onDisConnected(mac)
                }
            }
        }

    /**
     * Empty until the first successful connection; write, notify and the onDestroy disconnect of
     * a live link address this MAC.
     */
    private var macAddress = ""

    /**
     * MAC of the latest connect attempt, under which the connect status listener is registered.
     */
    private var connectingMac: String? = ""

    private val mConnectListener =
        object : IBleConnectListener {
            // Runs before the library connect call, so bleStatus is already CONNECTING and any
            // further connect request, including the scan's auto-connect, is rejected while this
            // one is pending.
            override fun onStartConnect() {
                LogUtil.e(TAG, "mConnectListener onStartConnect")
                bleStatus = BleStatus.CONNECTING
                isReady = false
            }

            // Going back to DISCONNECTED means a tap on the icon runs startBle again.
            override fun onConnectFail() {
                LogUtil.e(TAG, "mConnectListener onConnectFail")
                bleStatus = BleStatus.DISCONNECTED
                isReady = false
                MessageDialog(this@BleConnectActivity)
                    .setMessage("连接设备失败，请确保设备处于开启状态使用")
                    .show()
            }

            // The MAC is stored before subscribeEvent and sendGetInfo because both of them address
            // macAddress. Saving it in MMKV makes the next scan connect to this device by itself.
            // If a result view is showing, it is replaced by the device layout.
            override fun onConnectSuccess(code: Int, data: BleGattProfile?, mac: String?) {
                LogUtil.e(TAG, "mConnectListener onConnectSuccess   $mac")
                btClient.stopSearch();
                macAddress = mac!!
                MMKV.defaultMMKV().encode(BLEMAC_KEY, mac)
                //连接成功
                bleStatus = BleStatus.CONNECTED
                if(binding.bleConnectActivityBleLayout1Llc.visibility == View.GONE) {
                    binding.bleConnectActivityBleLayout2Fl.visibility = View.GONE
                    binding.bleConnectActivityBleLayout1Llc.visibility = View.VISIBLE
                }
                //改变图片
                Glide.with(this@BleConnectActivity)
                    .load(R.drawable.ble_connect_icon_status_able)
                    .into(binding.bleConnectActivityBleIcon)

                // isReady was cleared in onStartConnect, so normally every new connection
                // subscribes here.
                if (!isReady) {
                    subscribeEvent()
                }
                // The write goes out right after the notify request, without waiting for
                // onIndicateSuccess.
                sendGetInfo()
            }

            // Reached only from mConnectStatusListener. The MAC is the one reported by the library
            // for that status change.
            override fun onDisConnected(mac: String?) {
                LogUtil.e(TAG, "mConnectListener onDisConnected")
                //连接断开
                bleStatus = BleStatus.DISCONNECTED
                isReady = false
                disConnectUpdateItem(mac!!)
            }
        }

    private val mWriteListener = object : IBleWriteListener {
        override fun onWriteSuccess() {
            LogUtil.e(TAG, "onWriteSuccess")
        }

        override fun onWriteFailure(failureCode: Int) {
            LogUtil.e(TAG, "onWriteFailure")
        }
    }

    /**
     * Receives the outcome of subscribeEvent and every notification from the read characteristic.
     */
    private val mIndicateListener = object : IBleIndicateListener {
        override fun onIndicateSuccess() {
            LogUtil.e(TAG, "事件已经注册好了")
            isReady = true
        }


        override fun onIndicateFailure(failureCode: Int) {
            //暂时不处理
        }

        // Each notification is parsed by BGMRecvPacket and handled according to its type. Types
        // other than the three compared here are ignored.
        override fun onCharacteristicChanged(value: ByteArray?) {
            val recvPackage = BGMRecvPacket(value)
            val type = recvPackage.type
            // TYPE_INFO carries the device serial and starts a new measurement, so the previous
            // result flag is cleared; TYPE_RESULT carries the reading in mmol/L.
            if (type.toInt() == BGMRecvPacket.TYPE_INFO) {
                isHaveResult = false
                val deviceSN = recvPackage.deviceSN
                setItemName(deviceSN)
            } else if (type.toInt() == BGMRecvPacket.TYPE_COUNTDOWN) {
                val countDown = recvPackage.countDown
            } else if (type.toInt() == BGMRecvPacket.TYPE_RESULT) {
                // Setting isHaveResult keeps this result view and icon in place if the link drops
                // later. mBloodSugarValue is what the save button forwards.
                isHaveResult = true
                val dataOfmmol = recvPackage.dataOfmmol
                LogUtil.e(TAG, "血糖: " + dataOfmmol + " mmol/L")
                binding.bleConnectActivityBleLayout1Llc.visibility = View.GONE
                binding.bleConnectActivityBleLayout2Fl.visibility = View.VISIBLE
                binding.bleConnectActivityValue.text = dataOfmmol
                mBloodSugarValue = dataOfmmol
                // A tag of true is the only thing the save click listener accepts as "a result has
                // arrived".
                binding.bleConnectActivityBottomSave.tag = true
                binding.bleConnectActivityBottomSave.setTextColor(Color.parseColor("#ffffff"))
                binding.bleConnectActivityBottomSave.background = getDrawable(R.drawable.ble_connect_bottom_btn_buy)

                binding.bleConnectActivityBottomBtn2.setTextColor(Color.parseColor("#ff9090"))
                binding.bleConnectActivityBottomBtn2.background = getDrawable(R.drawable.ble_connect_bottom_btn_use)
            }
        }
    }

    /**
     * Loaded at every scan start. An empty value turns auto-connect off.
     */
    private var lastMac = ""
    /**
     * True from a TYPE_RESULT until the next TYPE_INFO. While it is true, disConnectUpdateItem
     * leaves the result on screen.
     */
    private var isHaveResult = false

    private val mScanListener = object : IBleScanListener {
        // Drops any device whose name lacks the fixed prefix, and any MAC already in the list. New
        // devices are appended. A device whose MAC equals lastMac is connected to at once; for
        // example, if the saved MAC is found, connectBleDev runs, and it returns early if a
        // connection is already pending.
        override fun onDeviceFounded(device: SearchResult?) {
            device ?: return
            val name = device.name
            if (!name.contains("Bioland-BGM"))
                return
            val bleDevInfo =
                BleDevInfo(device.name, device.address, device.rssi, "")
            var isExist = false

            // The search can report the same device many times, so the whole list is checked to
            // keep each MAC in it only once.
            for (dev in bleDevAdapter.data) {
                if (dev.mac == bleDevInfo.mac)
                    isExist = true
            }
            if (isExist)
                return
            LogUtil.e(TAG, bleDevInfo.name + "   " + bleDevInfo.mac + "   " + bleDevInfo.status)
            bleDevAdapter.addData(bleDevInfo)

            //记录的上次连接的设备
            if (!TextUtils.isEmpty(lastMac) && TextUtils.equals(bleDevInfo.mac, lastMac)) {
                connectBleDev(bleDevInfo)
            }
        }

        // The saved MAC is reloaded at each scan. setNewData(null) empties the list, so every scan
        // starts from nothing.
        override fun onScanStarted() {
            lastMac = MMKV.defaultMMKV().decodeString(BLEMAC_KEY, "")!!
            bleStatus = BleStatus.SCANING
            binding.bleConnectActivityBleListHeaddescCl.visibility = View.VISIBLE
            binding.bleConnectActivityBleListHeaddescLoadview.visibility = View.VISIBLE
            binding.bleConnectActivityBleListHeaddescLoadview.start()
            bleDevAdapter.setNewData(null)
        }

        // The status does not fall back to SCAN_FINISHED once a connection exists, so a cancel
        // that arrives after onConnectSuccess does not overwrite CONNECTED.
        override fun onScanCanceled() {
            if (bleStatus != BleStatus.CONNECTED)
                bleStatus = BleStatus.SCAN_FINISHED
            binding.bleConnectActivityBleListHeaddescLoadview.stop()
            binding.bleConnectActivityBleListHeaddescLoadview.visibility = View.GONE
        }

        // Same rule as onScanCanceled. SCAN_FINISHED is what lets a tap on the icon start a new
        // scan.
        override fun onScanStop() {
            LogUtil.e(TAG, "onScanStop")
            if (bleStatus != BleStatus.CONNECTED)
                bleStatus = BleStatus.SCAN_FINISHED
            binding.bleConnectActivityBleListHeaddescLoadview.stop()
            binding.bleConnectActivityBleListHeaddescLoadview.visibility = View.GONE
        }
    }

    /**
     * Main-thread handler that startScanBle uses to delay each search by 500 ms.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Adapts the library's SearchResponse to mScanListener: a stopped search goes to onScanStop
     * and a canceled one goes to onScanCanceled.
     */
    private val mSearchResponse = object : SearchResponse {
        override fun onSearchStarted() {
            mScanListener.onScanStarted()
        }

        override fun onDeviceFounded(device: SearchResult?) {
            mScanListener.onDeviceFounded(device)
        }

        override fun onSearchStopped() {
            mScanListener.onScanStop()
        }

        override fun onSearchCanceled() {
            mScanListener.onScanCanceled()
        }
    }

    /**
     * Must run before any other method, because binding is lateinit and every view access goes
     * through it.
     */
    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityBleConnectBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun setTypeface() {
        val face = Typeface.createFromAsset(
            assets,
            "fonts/gothamrounded_medium.ttf"
        )
        binding.bleConnectActivityValue.typeface = face
        binding.bleConnectActivityValueUnit.typeface = face
    }

    /**
     * If location services are off, only the GPS dialog is shown and no permission request is
     * made. Otherwise permissions are requested, but a grant here only logs. Scanning at start
     * happens below, and only when Bluetooth is on and the permissions were already granted.
     */
    override fun viewDidCreate() {
        if (!SysUtils.isLocationEnabled(this)) {
            MessageDialog(this)
                .setMessage("连接蓝牙需使用定位服务及相关定位权限，请同意开启相关申请，应用不会搜集您的位置信息")
                .setOverListener {
                    SysUtils.openGPS(this@BleConnectActivity)
                }.show()
        } else
            XXPermissions.with(this)
                .permission(Permission.Group.BLUETOOTH)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>?, all: Boolean) {
                        if (all) {
                            LogUtil.e(TAG, "所有权限已经通过")
                        }
                    }

                    override fun onDenied(permissions: List<String?>?, never: Boolean) {
                        permissions?.toString()
                        val messageDialog = MessageDialog(this@BleConnectActivity)
                            .setMessage("位置信息及蓝牙相关权限为连接血糖仪必要权限，请前往设置中开启位置信息相关权限")
                        messageDialog.setOverListener {
                            XXPermissions.startPermissionActivity(
                                this@BleConnectActivity,
                                permissions
                            )
                        }.show()
                    }
                })

        // The loading view stays stopped until onScanStarted starts it.
        binding.bleConnectActivityBleListHeaddescLoadview.stop()
        bleDevAdapter = BleDevAdapter()
        binding.bleConnectActivityBleListRv.layoutManager = LinearLayoutManager(this)
        binding.bleConnectActivityBleListRv.adapter = bleDevAdapter
        // A tap on a row connects to that device; connectBleDev ignores the tap while a connection
        // is pending or open.
        bleDevAdapter.setOnItemClickListener { adapter, view, position ->
            val bleDevInfo = adapter.getItem(position)
            if (bleDevInfo is BleDevInfo)
                connectBleDev(bleDevInfo)
        }

        // The request above answers through its callback, so this check sees only permissions that
        // were already granted when the screen opened.
        var hasLocationPermission = XXPermissions
            .isGranted(
                this,
                Permission.Group.BLUETOOTH
            )
        // Created here. openBT and startScanBle test isInitialized because they can also be
        // reached from callbacks.
        btClient = BluetoothClient(this)
        // If Bluetooth is off or permissions are missing, the animated UN_AUTHOR icon waits for a
        // tap. Otherwise the screen shows the disconnected state and starts Bluetooth.
        if (!btClient!!.isBluetoothOpened) {
            unAuthorBleIcon()
        } else if (!hasLocationPermission) {
            unAuthorBleIcon()
        } else {
        disConnectBleIcon()
        startBle()
        }
    }

    /*
    点击连接血糖仪
     */
    private fun clickBleIcon() {
        // In UN_AUTHOR: location off leads to the GPS dialog; Bluetooth off leads to openBT, then
        // mBtStateListener, then onBleOpen; otherwise requestLocation runs. Taps while scanning,
        // connecting or connected are ignored, so they never restart anything.
        when (bleStatus) {
            BleStatus.UN_AUTHOR -> {
                if (!SysUtils.isLocationEnabled(this)) {
                    MessageDialog(this)
                        .setMessage("连接蓝牙需使用定位服务及相关定位权限，请同意开启相关申请，应用不会搜集您的位置信息")
                        .setOverListener {
                            SysUtils.openGPS(this@BleConnectActivity)
                        }.show()
                    return
                }
                if (!btClient!!.isBluetoothOpened) {
                    openBT()
                } else {
                    requestLocation()
                }
            }
            BleStatus.SCAN_FINISHED -> {
                startScanBle()

            }
            BleStatus.DISCONNECTED -> {
                startBle()
            }
            else -> { //CONNECTED SCANING CONNECTING
            }
        }
    }

    /**
     * The guard blocks a second attempt while one is pending or open. The status listener is moved
     * from the previous MAC to this one. For example, after an attempt on A, a connect to B
     * unregisters the listener from A, so a later status report from A no longer reaches
     * onDisConnected.
     */
    private fun connectBleDev(bleDevInfo: BleDevInfo) {
        LogUtil.e(TAG, "connectBleDev")
        if (bleStatus == BleStatus.CONNECTING || bleStatus == BleStatus.CONNECTED) {
            LogUtil.e(TAG, "return")
            return
        }
        LogUtil.e(TAG, "bleStatus == " + bleStatus)
        val options = BleConnectOptions.Builder()
            .setConnectRetry(3) // 连接如果失败重试3次
            .setConnectTimeout(5000) // 连接超时5s
            .setServiceDiscoverRetry(3) // 发现服务如果失败重试3次
            .setServiceDiscoverTimeout(5000) // 发现服务超时5s
            .build()
        mConnectListener.onStartConnect()
        // On the first call connectingMac is still the empty string, so nothing registered is
        // removed.
        btClient!!.unregisterConnectStatusListener(connectingMac, mConnectStatusListener)
        connectingMac = bleDevInfo.mac
        // 0 is success; every other code is treated as a failed attempt.
        btClient!!.connect(bleDevInfo.mac, options) { code, data ->
            // A link that comes up after the screen is gone is closed again.
            if (isDestroyed) {
                if (code == 0) btClient?.disconnect(bleDevInfo.mac)
                return@connect
            }
            // 0: 成功, 其他: 失败
            when (code) {
                0 -> mConnectListener!!.onConnectSuccess(code, data, bleDevInfo.mac)
                else -> mConnectListener!!.onConnectFail()
            }
        }
        // Registered after the connect call is issued; onDestroy removes it using connectingMac.
        btClient!!.registerConnectStatusListener(
            bleDevInfo.mac,
            mConnectStatusListener
        )
    }

    /*
    断开血糖仪
     */
    private fun disConnectBleIcon() {
        // Shows the list header without the loading view, sets the description text and the static
        // icon, and moves to DISCONNECTED so a tap runs startBle.
        binding.bleConnectActivityBleListHeaddescCl.visibility = View.VISIBLE
        binding.bleConnectActivityBleListHeaddescLoadview.visibility = View.GONE
        binding.bleConnectActivityBleDesc.text = "请确保血糖仪和移动设备的蓝牙开启"
        bleStatus = BleStatus.DISCONNECTED
        Glide.with(this)
            .load(R.drawable.ble_connect_icon_status_unable)
            .into(binding.bleConnectActivityBleIcon)
    }

    /*
    未授权血糖仪
     */
    private fun unAuthorBleIcon() {
        // Hides the list header, shows the tap prompt and the animated icon, and moves to
        // UN_AUTHOR so a tap goes through the permission and Bluetooth checks.
        binding.bleConnectActivityBleListHeaddescCl.visibility = View.GONE
        binding.bleConnectActivityBleDesc.text = "点击开启搜索蓝牙设备"
        bleStatus = BleStatus.UN_AUTHOR
        Glide.with(this)
            .asGif()
            .load(R.drawable.ble_connect_icon_gif)
            .into(binding.bleConnectActivityBleIcon)
    }

    /**
     * Applies the asset font to the reading and its unit.
     */
    override fun viewWillUpdate() {
        setTypeface()
    }

    /**
     * Assigned only in the TYPE_RESULT branch, in the same step that sets the save button's tag.
     * Save checks that tag, so it never forwards this initial value.
     */
    private var mBloodSugarValue = "1"

    /**
     * The icon and its description text share clickBleIcon, so both act the same way in every
     * bleStatus.
     */
    override fun setViewListener() {
        binding.bleConnectActivityTitlebarCLUse.setOnClickListener {
            val intent = Intent(this, YueziCenterWebActivity::class.java)
            intent.putExtra("type", 4)
            startActivity(intent)
        }

        binding.bleConnectActivityBottomSave.setOnClickListener {
            // The tag is unset until the first reading arrives, so a tap before then only shows
            // the "save after data returns" dialog.
            if (it.tag is Boolean && it.tag == true) {
                val intent = Intent(this, DiabetesManageActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("value", mBloodSugarValue)
                startActivity(intent)
            } else {
                MessageDialog(this)
                    .setMessage("请在血糖数据回传后保存")
                    .show()
            }
        }

        binding.bleConnectActivityBottomBtn2.setOnClickListener {
            // Opens the shop web screen with a fixed goods page URL.
            val intent = Intent(this, YouZanWebActivity::class.java)
            val url = "https://shop.example/wscgoods/detail/goods?scan=1"

            intent.putExtra("url", url)
            startActivity(intent)
        }

        binding.bleConnectActivityTitlebarCLBack.setOnClickListener {
            finish()
        }

        binding.bleConnectActivityBleIcon.setOnClickListener {
            clickBleIcon()
        }

        binding.bleConnectActivityBleDesc.setOnClickListener {
            clickBleIcon()
        }
    }

    /*
    申请蓝牙相关权限，全部通过后开始搜索
     */
    private fun requestLocation() {

        // Unlike onBleOpen, a grant here goes through startBle, so if Bluetooth has been turned
        // off in the meantime, openBT runs instead of a scan.
        XXPermissions.with(this)
            .permission(Permission.Group.BLUETOOTH)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>?, all: Boolean) {
                    if (all) {
                        LogUtil.e(TAG, "requestLocation:所有权限已经通过")
                        startBle()
                    }
                }

                override fun onDenied(permissions: List<String?>?, never: Boolean) {
                    val messageDialog = MessageDialog(this@BleConnectActivity)
                        .setMessage("位置信息及蓝牙相关权限为连接血糖仪必要权限，应用不会搜集或使用您的当前信息")
                    messageDialog.setOverListener {
                        XXPermissions.startPermissionActivity(
                            this@BleConnectActivity,
                            permissions,
                            object : OnPermissionPageCallback {
                                override fun onGranted() {
                                    startBle()
                                }

                                override fun onDenied() {
                                    MessageDialog(this@BleConnectActivity)
                                        .setMessage("位置信息及蓝牙相关权限为连接血糖仪必要权限，应用不会搜集或使用您的当前信息，请前往设置中开启权限")
                                        .show()
                                }
                            }
                        )
                    }.show()
                }
            })
    }

    /**
     * Opens Bluetooth when it is off, and the scan then comes through mBtStateListener; otherwise
     * it scans directly.
     */
    internal fun startBle() {
        if (!btClient!!.isBluetoothOpened) {
            openBT()
        } else {
            startScanBle()
        }
    }

    /**
     * Does nothing before viewDidCreate has created btClient. The state listener registered here
     * is removed in onDestroy.
     */
    private fun openBT() {
        if (this::btClient.isInitialized) {
            val mBluetoothClient = btClient
            mBluetoothClient.openBluetooth()
            mBluetoothClient.registerBluetoothStateListener(mBtStateListener)
        }
    }

    /**
     * Writes the BGMSendPacket(0) bytes to the write characteristic of the connected MAC. Response
     * 0 maps to success and -1 to failure; other codes are ignored, and both handlers only log.
     */
    private fun sendGetInfo() {
        val packet = BGMSendPacket(0)
        btClient!!.write(
            macAddress, UUID.fromString(GATT_SERVICE_PRIMARY), UUID.fromString(
                GATT_CHAR_WRITE
            ), packet.data,
            object : BleWriteResponse {
                override fun onResponse(code: Int) {
                    when (code) {
                        0 -> mWriteListener.onWriteSuccess()
                        -1 -> mWriteListener.onWriteFailure(code)
                    }
                }
            })
        LogUtil.e(TAG, "发包   [" + packet.hexData + "]")
    }

    /**
     * The isDestroyed check in connectBleDev's callback pairs with the CONNECTING branch here: a
     * link that still completes after teardown is closed there.
     */
    override fun onDestroy() {
        btClient?.stopSearch()
        // Disconnect and cache refresh run while connected, and a pending connection is cancelled;
        // the search is stopped first so no scan callback touches the views during teardown.
        if (bleStatus == BleStatus.CONNECTED) {
            btClient?.disconnect(macAddress)
            btClient?.refreshCache(macAddress)
        } else if (bleStatus == BleStatus.CONNECTING) {
            btClient?.disconnect(connectingMac)
        }
        // Both listeners are removed before super.onDestroy. The status listener is removed under
        // connectingMac, the address it was last registered under.
        btClient?.unregisterBluetoothStateListener(mBtStateListener)
        btClient?.unregisterConnectStatusListener(connectingMac, mConnectStatusListener)
        super.onDestroy()
    }

    /**
     * Subscribes to notifications on the read characteristic of macAddress. Each value goes to
     * onCharacteristicChanged; response 0 sets isReady through onIndicateSuccess, and -1 is passed
     * on but not acted upon.
     */
    private fun subscribeEvent() {
        btClient?.notify(
            macAddress, UUID.fromString(
                GATT_SERVICE_PRIMARY
            ), UUID.fromString(GATT_CHAR_READ),
            object : BleNotifyResponse {
                override fun onNotify(service: UUID?, character: UUID?, value: ByteArray?) {
                    mIndicateListener.onCharacteristicChanged(value)
                }

                override fun onResponse(code: Int) {
                    when (code) {
                        0 -> mIndicateListener.onIndicateSuccess()
                        -1 -> mIndicateListener.onIndicateFailure(code)
                    }
                }

            })
    }

    private fun unSubscribeEvent() {

    }

    /**
     * Updates the row whose MAC is the connected one. The contains check appends the serial only
     * once: for example, name "X" with serial "123" becomes "X 123", and a second TYPE_INFO leaves
     * it unchanged.
     */
    private fun setItemName(deviceSN: String?) {
        bleDevAdapter.data.forEachIndexed { index, dev ->
            if (TextUtils.equals(dev.mac, macAddress)) {
                if (!dev.name.contains(deviceSN.toString())) {
                    dev.name = dev.name + " " + deviceSN
                }
                dev.status = "已连接"
                bleDevAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Marks the matching row as disconnected. The view goes back to the device layout and the
     * static icon only when no reading has arrived since the last TYPE_INFO.
     */
    private fun disConnectUpdateItem(mac: String) {
        bleDevAdapter.data.forEachIndexed { index, dev ->
            if (TextUtils.equals(dev.mac, mac)) {
                dev.status = "已断开"
                bleDevAdapter.notifyItemChanged(index)
            }
        }
        if(!isHaveResult) {
            if (binding.bleConnectActivityBleLayout1Llc.visibility == View.GONE) {
                binding.bleConnectActivityBleLayout2Fl.visibility = View.GONE
                binding.bleConnectActivityBleLayout1Llc.visibility = View.VISIBLE
            }
            Glide.with(this).load(R.drawable.ble_connect_icon_status_unable).into(binding.bleConnectActivityBleIcon)
        }
    }

    private fun bytes2Hex(data: ByteArray, size: Int): String {
        var ret = ""
        var i = 0
        while (i < size) {
            var tmp = Integer.toHexString(data[i].toInt() and 0xFF)
            if (1 == tmp.length) tmp = "0${tmp}"
            ret += tmp.uppercase()
            i++
        }
        return ret
    }

    /**
     * Each call posts its own delayed 15000 ms LE search on the main thread. The isInitialized
     * check covers a post that runs before btClient exists, and results arrive through
     * mSearchResponse.
     */
    internal fun startScanBle() {
        mHandler.postDelayed({
            if (this::btClient.isInitialized) {
                val mSearchRequest = SearchRequest.Builder()
                    .searchBluetoothLeDevice(15000)
                    .build()
                btClient!!.search(mSearchRequest, mSearchResponse)
            }
        }, 500)
    }

}
