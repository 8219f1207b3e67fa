package unnamed;

import com.renmetra.app.minion.service.ProxyService;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two-argument Kotlin function whose behaviour is picked by variant; every path returns the value
 * held in Unit.INSTANCE.
 */
public final class ProxyEventHandler implements Function2 {
    public final int variant;
    public final StringCommunicationClient owner;

    public ProxyEventHandler(StringCommunicationClient stringCommunicationClient, int i) {
        this.variant = i;
        this.owner = stringCommunicationClient;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        StringCommunicationClient stringCommunicationClient = this.owner;
        // variant 0 handles address updates, any other variant handles data reports
        switch (i) {
            case 0:
                Set ipv4 = (Set) first;
                Set ipv6 = (Set) second;
                int ipZeroValue = ProxyService.ZERO_VALUE;
                Checks.checkParameter("ipv4", ipv4);
                Checks.checkParameter("ipv6", ipv6);
                IpSetUpdate ipSetUpdate = new IpSetUpdate(ipv4, ipv6);
                stringCommunicationClient.getClass();
                stringCommunicationClient.manager.send(ipSetUpdate);
                return unit;
            default:
                Map commands = stringCommunicationClient.commands;
                Map sources = stringCommunicationClient.sources;
                StringCommunicationManager stringCommunicationManager = stringCommunicationClient.manager;
                DataReport dataReport = (DataReport) first;
                EventSource source = (EventSource) second;
                int reportZeroValue = ProxyService.ZERO_VALUE;
                Checks.checkParameter("dataReport", dataReport);
                Checks.checkParameter("source", source);
                // Only protocol ordinals 0 (TCP) and 1 (UDP) are accepted; any other ordinal
                // returns before anything is stored or registered.
                if (dataReport instanceof ConnectCommand) {
                    ConnectCommand connectCommand = (ConnectCommand) dataReport;
                    String id = connectCommand.id;
                    int ordinal = connectCommand.protocol.ordinal();
                    Protocol protocol = Protocol.TCP;
                    if (ordinal != 0) {
                        protocol = Protocol.UDP;
                        if (ordinal != 1) {
                            return unit;
                        }
                    }
                    // Stored before registering so a later CloseCommand with this id finds both; a
                    // repeated id replaces the earlier entries.
                    sources.put(id, source);
                    commands.put(id, connectCommand);
                    // Ordinals 0, 1, 2 map to V4, V6, ANY; any other ordinal throws after the maps
                    // were already updated.
                    int versionOrdinal = connectCommand.ipVersion.ordinal();
                    IpVersion ipVersion;
                    if (versionOrdinal == 0) {
                        ipVersion = IpVersion.V4;
                    } else if (versionOrdinal == 1) {
                        ipVersion = IpVersion.V6;
                    } else if (versionOrdinal == 2) {
                        ipVersion = IpVersion.ANY;
                    } else {
                        throw new IllegalBranchException();
                    }
                    stringCommunicationManager.register(id, connectCommand.host, connectCommand.port, ipVersion, protocol);
                } else {
                    if (dataReport instanceof DataChunk) {
                        DataChunk dataChunk = (DataChunk) dataReport;
                        stringCommunicationManager.sendData(dataChunk.id, dataChunk.data);
                    } else if (dataReport instanceof CloseCommand) {
                        CloseCommand closeCommand = (CloseCommand) dataReport;
                        String closeId = closeCommand.id;
                        // Both entries are removed first, so a close clears the maps even when no
                        // handle or source exists.
                        ConnectCommand pendingCommand = (ConnectCommand) commands.remove(closeId);
                        EventSource eventSource = (EventSource) sources.remove(closeId);
                        Checks.checkParameter("id", closeId);
                        ConnectionHandle handle = (ConnectionHandle) stringCommunicationManager.handles.get(closeId);
                        if (handle != null) {
                            ((ConnectionTask) handle).cancel();
                        }
                        // The callback fires only if a source was stored for the id, so closing an
                        // unknown or already closed id is silent.
                        if (eventSource != null) {
                            String reason = closeCommand.reason;
                            // Reason order: a non-blank close reason, else the ConnectCommand's
                            // reason, else "". The fallback is not blank-checked.
                            if (StringHelper.isBlank(reason)) {
                                reason = null;
                            }
                            if (reason == null) {
                                String fallbackReason = null;
                                if (pendingCommand != null) {
                                    fallbackReason = pendingCommand.proxyId;
                                }
                                reason = fallbackReason == null ? "" : fallbackReason;
                            }
                            // A fresh CloseCommand carrying the resolved reason goes to the stored
                            // source, not the incoming command.
                            stringCommunicationClient.callback.invoke(new CloseCommand(closeId, reason), eventSource);
                        }
                    }
                    return unit;
                }
                return unit;
        }
    }
}
