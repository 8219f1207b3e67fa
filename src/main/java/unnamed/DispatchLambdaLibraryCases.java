package unnamed;

/**
 * Library internals that R8 had merged into DispatchLambda, kept here as they were: Koin's activity
 * and fragment scopes, AndroidX SQLite's framework open helper, OkHttp's HTTP/2 ping, Navigation's
 * saved-state handle and nav-host controller, and okio's classpath roots. DispatchLambda's cases
 * now call those libraries' public APIs instead. This file is not built: it reads the libraries'
 * private members under invented names.
 */
final class DispatchLambdaLibraryCases {
    private DispatchLambdaLibraryCases() {
    }

    // DispatchLambda case 4.
    static Object activityScope(Object payload) throws Throwable {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
                        ScopedActivity activity = (ScopedActivity) payload;
                        DiScope scope = Extensions.containerOf(activity).findScope(Extensions.scopeIdOf(activity));
                        // Returns the activity's existing scope if one is found, and creates an
                        // activity scope only otherwise.
                        return scope == null ? ScopeFactory.create(activity, activity, ScopeQualifiers.ACTIVITY) : scope;
        }
    }

    // DispatchLambda case 13.
    static Object fragmentScope(Object payload) throws Throwable {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
                        FragmentBase fragment = (ScopeFragment) payload;
                        DiScope scope = Extensions.containerOf(fragment).findScope(Extensions.scopeIdOf(fragment));
                        // An existing scope for this fragment is reused, so repeated calls do not
                        // create duplicates.
                        if (scope == null) {
                            scope = ScopeFactory.create(fragment, fragment, ScopeQualifiers.FRAGMENT);
                        }
                        DiLogger logger = (DiLogger) scope.container.logger;
                        ActivityBase activity = fragment.hostActivity();
                        ScopeActivity scopeActivity;
                        if (activity instanceof ScopeActivity) {
                            scopeActivity = (ScopeActivity) activity;
                        } else {
                            scopeActivity = null;
                        }
                        DiScope parentScope;
                        if (scopeActivity != null) {
                            parentScope = scopeActivity.scope();
                        } else {
                            parentScope = null;
                        }
                        // A fragment hosted outside a scope activity keeps its own scope,
                        // unlinked, and only logs that fact.
                        if (parentScope != null) {
                            logger.debug("Link to parent activity scope: '" + parentScope.id + "'");
                            DiScope[] scopes = {parentScope};
                            if (scope.isRoot) {
                                throw new IllegalStateException("Can't add scope link to a root scope");
                            }
                            // The parent activity scope is inserted at the front of the linked
                            // scopes. A root scope cannot take links and throws first.
                            scope.linkedScopes.addAll(0, ArrayOps.asList(scopes));
                        } else {
                            logger.debug("Fragment '" + fragment
                                    + "' can't be linked to parent activity scope. No Parent Activity Scope found.");
                        }
                        return scope;
        }
    }

    // DispatchLambda case 14.
    static Object openHelper(Object payload) throws Throwable {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
                        DatabaseConfig config = (DatabaseConfig) payload;
                        Context context = config.context;
                        String name = config.name;
                        HelperRef ref = new HelperRef(23);
                        OpenCallback callback = config.callback;
                        SQLiteOpenHelper helper = new OpenHelper(context, name, ref, callback);
                        // Write-ahead logging is set on the helper before it is returned, so it
                        // applies when a database is first opened through it.
                        helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                        return helper;
        }
    }

    // DispatchLambda case 18.
    static Object http2Ping(Object payload) throws Throwable {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
                        Http2Link connection = (Http2Link) payload;
                        try {
                            // Sends a ping with ack false and payloads 2 and 0.
                            connection.writer.ping(2, 0, false);
                        } catch (IOException e) {
                            StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
                            connection.fail(code, code, e);
                        }
        }
    }

    // DispatchLambda case 20.
    static Object savedStateHandle(Object payload) throws Throwable {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
                        EntryImpl impl = ((BackStackEntry) payload).impl;
                        // The saved state handle is available only between being added to the back
                        // stack and being destroyed. Outside that window it throws instead of
                        // returning a handle.
                        if (!impl.isSavedStateAttached) {
                            throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        }
                        if ((LifecyclePhase) ((LifecycleTracker) impl.lifecycle).currentState == LifecyclePhase.DESTROYED) {
                            throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                        ModelProvider provider = ModelProviders.create((BackStackEntry) impl.entry,
                                (ModelFactory) ((Lazy) impl.factoryLazy).getValue());
                        TypeRef type = Reflection.getOrCreateKotlinClass(SavedStateModel.class);
                        ModelProviderImpl providerImpl = (ModelProviderImpl) provider.impl;
                        String qualifiedName = type.qualifiedName();
                        // Local and anonymous classes have no qualified name, so no key can be
                        // built for them.
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        // The key matches the default view model provider key for this class, so
                        // repeated calls return the same model and the same handle.
                        return ((SavedStateModel) providerImpl.get(type,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
        }
    }

    // DispatchLambda case 21.
    static Object navHostController(Object payload) throws Throwable {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
                        NavHostFragment fragment = (NavHostFragment) payload;
                        Context context = fragment.getContext();
                        if (context == null) {
                            throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                        }
                        HostController controller = new HostController(context);
                        ControllerCore core = controller.core;
                        LifecycleWatcher observer = core.lifecycleObserver;
                        NavigatorRegistry navigators = core.navigatorRegistry;
                        // Moves the lifecycle observer to this fragment. It is removed from the
                        // previous owner first, so it is never registered on two lifecycles.
                        if (!fragment.equals(core.lifecycleOwner)) {
                            LifecycleHolder owner = core.lifecycleOwner;
                            if (owner != null) {
                                LifecycleTracker lifecycle = owner.lifecycle();
                                if (lifecycle != null) {
                                    lifecycle.removeObserver(observer);
                                }
                            }
                            core.lifecycleOwner = fragment;
                            fragment.mLifecycleRegistry.addObserver(observer);
                        }
                        ModelStore store = fragment.getViewModelStore();
                        // The view model store may be replaced only while the back queue is empty.
                        // Once a graph has pushed entries, a different store throws.
                        if (!Checks.areEqual(core.viewModel, ControllerModels.fromStore(store))) {
                            if (!core.backQueue.isEmpty()) {
                                throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                            }
                            core.viewModel = ControllerModels.fromStore(store);
                        }
                        Context dialogContext = fragment.requireContext();
                        ChildManager dialogManager = fragment.getChildFragmentManager();
                        // The dialog navigator is added before the fragment navigator.
                        navigators.add(new DialogDestinations(dialogContext, dialogManager));
                        Context fragmentContext = fragment.requireContext();
                        ChildManager fragmentManager = fragment.getChildFragmentManager();
                        int containerId = fragment.mContainerId;
                        // A container id of 0 or -1 means none was set, so the default nav host
                        // container id is used.
                        int containerViewId = containerId == 0 || containerId == -1
                                ? NavIds.nav_host_fragment_container : containerId;
                        navigators.add(new FragmentDestinations(fragmentContext, fragmentManager, containerViewId));
                        // Saved controller state is consumed once. It is present only when the
                        // fragment is being recreated.
                        Bundle state = ((StateRegistry) fragment.mSavedStateRegistryController.registry)
                                .consumeState("android-support-nav:fragment:navControllerState");
                        if (state != null) {
                            state.setClassLoader(context.getClassLoader());
                            LinkedHashMap backStackStates = core.backStackStates;
                            Bundle navigatorState;
                            if (state.containsKey("android-support-nav:controller:navigatorState")) {
                                navigatorState = state.getBundle("android-support-nav:controller:navigatorState");
                                if (navigatorState == null) {
                                    SupportCalls.missingKey("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            } else {
                                navigatorState = null;
                            }
                            core.navigatorStateToRestore = navigatorState;
                            core.backStackToRestore = state.containsKey("android-support-nav:controller:backStack")
                                    ? (Bundle[]) Extensions.bundleList("android-support-nav:controller:backStack", state)
                                    .toArray(new Bundle[0]) : null;
                            // Old back stack states are cleared before the restored ones are
                            // filled in, so no stale entries survive.
                            backStackStates.clear();
                            if (state.containsKey("android-support-nav:controller:backStackDestIds")
                                    && state.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] destIds = state.getIntArray("android-support-nav:controller:backStackDestIds");
                                if (destIds == null) {
                                    SupportCalls.missingKey("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }
                                List backStackIds = state.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (backStackIds == null) {
                                    SupportCalls.missingKey("android-support-nav:controller:backStackIds");
                                    throw null;
                                }
                                int index = 0;
                                for (int destId : destIds) {
                                    int next = index + 1;
                                    Integer key = destId;
                                    // Destination ids and back stack ids are paired by position.
                                    // An empty string is stored as null, meaning no saved back
                                    // stack for that destination.
                                    core.backStackMap.put(key,
                                            !Checks.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index)
                                            : null);
                                    index = next;
                                }
                            }
                            if (state.containsKey("android-support-nav:controller:backStackStates")) {
                                Iterable stateIds = state.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (stateIds == null) {
                                    SupportCalls.missingKey("android-support-nav:controller:backStackStates");
                                    throw null;
                                }
                                for (String stateId : (Iterable<String>) stateIds) {
                                    String key = "android-support-nav:controller:backStackStates:" + stateId;
                                    // A state id listed without its own key is skipped, so no
                                    // empty deque is stored for it.
                                    if (state.containsKey(key)) {
                                        List bundles = Extensions.bundleList("android-support-nav:controller:backStackStates:" + stateId, state);
                                        int size = bundles.size();
                                        EntryDeque deque = new EntryDeque(size);
                                        for (Bundle entryBundle : (List<Bundle>) bundles) {
                                            deque.addLast(new SavedEntryState(entryBundle));
                                        }
                                        backStackStates.put(stateId, deque);
                                    }
                                }
                            }
                            boolean handled = state.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            Boolean deepLinkHandled;
                            // Reading with defaults false and then true tells a stored false from
                            // a missing key. Both still end as false below; only a stored true
                            // sets the flag.
                            if (!handled && state.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                deepLinkHandled = null;
                            } else {
                                deepLinkHandled = handled;
                            }
                            controller.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                        }
                        ((StateRegistry) fragment.mSavedStateRegistryController.registry).registerProvider(
                                "android-support-nav:fragment:navControllerState", new StateProviderLambda(3, controller));
                        BaseBundle graphState = ((StateRegistry) fragment.mSavedStateRegistryController.registry)
                                .consumeState("android-support-nav:fragment:graphId");
                        if (graphState != null) {
                            // A graph id restored from saved state overrides the one in the
                            // fragment arguments.
                            fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId");
                        }
                        ((StateRegistry) fragment.mSavedStateRegistryController.registry).registerProvider(
                                "android-support-nav:fragment:graphId", new StateProviderLambda(4, fragment));
                        int graphId = fragment.graphId;
                        Lazy inflaterLazy = controller.inflaterLazy;
                        // A graph id of 0 means no graph. The arguments are consulted only then,
                        // and start arguments apply only to a graph taken from the arguments.
                        if (graphId != 0) {
                            core.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(graphId), null);
                        } else {
                            Bundle arguments = fragment.mArguments;
                            int argumentGraphId;
                            if (arguments != null) {
                                argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                            } else {
                                argumentGraphId = 0;
                            }
                            Bundle startArguments = arguments != null
                                    ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                            if (argumentGraphId != 0) {
                                core.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(argumentGraphId), startArguments);
                            }
                        }
                        return controller;
        }
    }

    // DispatchLambda case 26.
    static Object classpathRoots(Object payload) throws Throwable {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        {
                        // Collects classpath roots: plain directories and jar files indexed from their central directory.
                        ResourceFiles resources = (ResourceFiles) payload;
                        ClassLoader classLoader = resources.classLoader;
                        FileSystemBase fileSystem = resources.systemFileSystem;
                        // An empty resource name lists the classpath roots. Only those with the
                        // "file" protocol become directory roots.
                        Enumeration<URL> rootUrls = classLoader.getResources("");
                        Iterable rootUrlList = Collections.list(rootUrls);
                        ArrayList directoryRoots = new ArrayList<>();
                        for (URL url : (Iterable<URL>) rootUrlList) {
                            Tuple root;
                            if (!Checks.areEqual(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                String separator = FilePath.SEPARATOR;
                                URI uri = url.toURI();
                                FilePath path = PathOps.fromFile(new File(uri));
                                root = new Tuple(fileSystem, path);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        // Each jar on the classpath is found through its manifest URL, so jars
                        // without a manifest are not listed.
                        Enumeration<URL> manifestUrls = classLoader.getResources("META-INF/MANIFEST.MF");
                        Iterable manifestUrlList = Collections.list(manifestUrls);
                        ArrayList jarRoots = new ArrayList<>();
                        Iterator current;
                        for (Iterator pending = manifestUrlList.iterator(); pending.hasNext(); pending = current) {
                            URL url = (URL) pending.next();
                            String location = url.toString();
                            Tuple root;
                            resolve: {
                                // Only "jar:file:" manifest URLs become jar roots. Others, or ones
                                // without "!", yield null and are skipped.
                                if (StringPrefixes.startsWith(location, "jar:file:", false)) {
                                    int bang = StringOps.indexOf(location, 6, "!");
                                    if (bang != -1) {
                                        String separator = FilePath.SEPARATOR;
                                        // Drops the "jar:" prefix and everything from "!". For
                                        // example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                                        // "file:/a/b.jar".
                                        String fileUri = location.substring(4, bang);
                                        URI uri = URI.create(fileUri);
                                        FilePath path = PathOps.fromFile(new File(uri));
                                        ReadHandle handle = fileSystem.openReadOnly(path);
                                        Throwable failure;
                                        openFailed: {
                                            BufferedInput input;
                                            Throwable readFailure;
                                            readFailed: {
                                                long position;
                                                FilePath archivePath;
                                                long index;
                                                int diskNumber;
                                                int directoryDisk;
                                                long entryCount;
                                                long totalEntryCount;
                                                try {
                                                    // The fixed part of the end record is 22 bytes, so a
                                                    // shorter file cannot be a zip. For example, a
                                                    // 10-byte file gives position -12 and fails with
                                                    // "not a zip: size=10".
                                                    position = handle.size() - 22;
                                                    if (position < 0L) {
                                                        String message = "not a zip: size=" + handle.size();
                                                        throw new IOException(message);
                                                    }
                                                    archivePath = path;
                                                    // The archive comment can be up to 65535 bytes, so
                                                    // the backward scan covers 65536 bytes before the
                                                    // last possible record start. For example, size
                                                    // 200000 gives position 199978 and stop 134442; size
                                                    // 1000 gives stop 0.
                                                    long stop = Math.max(position - 65536L, 0L);
                                                    // Scan backwards for the end of central directory record.
                                                    while (true) {
                                                        ByteSource source = handle.source(position);
                                                        index = 0L;
                                                        input = Buffers.buffer(source);
                                                        try {
                                                            // A match ends the scan; any other value moves the
                                                            // start back by one byte and tries again.
                                                            if (input.readIntLe() == 101010256) {
                                                                // Two-byte fields are masked to read as unsigned, so
                                                                // a stored 0xFFFF becomes 65535 and not -1.
                                                                diskNumber = input.readShortLe() & 0xffff;
                                                                directoryDisk = input.readShortLe() & 0xffff;
                                                                int diskEntries = input.readShortLe() & 0xffff;
                                                                current = pending;
                                                                entryCount = diskEntries;
                                                                totalEntryCount = input.readShortLe() & 0xffff;
                                                                break;
                                                            }
                                                        } catch (Throwable e) {
                                                            readFailure = e;
                                                            break readFailed;
                                                        }
                                                        Iterator savedIterator = pending;
                                                        FilePath savedPath = archivePath;
                                                        input.close();
                                                        position += -1L;
                                                        if (position < stop) {
                                                            throw new IOException("not a zip: end of central directory signature not found");
                                                        }
                                                        archivePath = savedPath;
                                                        pending = savedIterator;
                                                    }
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break openFailed;
                                                }
                                                CentralDirectoryEnd record;
                                                int commentLength;
                                                try {
                                                    // Any per-disk count that differs from the total, or
                                                    // any nonzero disk number, means a multi-disk
                                                    // archive, which is rejected.
                                                    if (entryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 4-byte central directory size, which is
                                                    // not needed to find entries.
                                                    input.skip(4L);
                                                    // The masking keeps a 32-bit offset above 2 GiB
                                                    // positive; a raw -1 reads as 4294967295.
                                                    long directoryOffset = input.readIntLe() & 0xffffffffL;
                                                    int commentSize = input.readShortLe() & 0xffff;
                                                    record = new CentralDirectoryEnd(commentSize, entryCount, directoryOffset);
                                                    commentLength = commentSize;
                                                    // The comment is read only to move past it; its text
                                                    // is discarded.
                                                    input.readText(commentLength);
                                                } catch (Throwable e) {
                                                    readFailure = e;
                                                    break readFailed;
                                                }
                                                ArchiveFileSystem archive;
                                                try {
                                                    input.close();
                                                    // The ZIP64 locator, when present, ends 20 bytes
                                                    // before the end record. The check skips it when the
                                                    // end record starts too close to the file start.
                                                    long locatorPosition = position - 20;
                                                    if (locatorPosition > 0L) {
                                                        BufferedInput locatorInput = Buffers.buffer(handle.source(locatorPosition));
                                                        Throwable locatorFailure;
                                                        locatorDone: {
                                                            try {
                                                                if (locatorInput.readIntLe() == 117853008) {
                                                                    int disk = locatorInput.readIntLe();
                                                                    long zip64Offset = locatorInput.readLongLe();
                                                                    // The locator's total disk count must be exactly 1,
                                                                    // and the ZIP64 record must be on disk 0.
                                                                    if (locatorInput.readIntLe() != 1 || disk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    BufferedInput zip64Input = Buffers.buffer(handle.source(zip64Offset));
                                                                    Throwable zip64Failure;
                                                                    zip64Done: {
                                                                        CentralDirectoryEnd zip64Record;
                                                                        try {
                                                                            int signature = zip64Input.readIntLe();
                                                                            if (signature != 101075792) {
                                                                                String message = "bad zip: expected "
                                                                                        + ZipUtils.hex(101075792) + " but was "
                                                                                        + ZipUtils.hex(signature);
                                                                                throw new IOException(message);
                                                                            }
                                                                            // Skips the 8-byte record size and two 2-byte
                                                                            // version fields.
                                                                            zip64Input.skip(12L);
                                                                            int zip64DiskNumber = zip64Input.readIntLe();
                                                                            int zip64DirectoryDisk = zip64Input.readIntLe();
                                                                            long zip64EntryCount = zip64Input.readLongLe();
                                                                            // The second long is the total entry count. It must
                                                                            // equal the per-disk count, as with the short
                                                                            // record.
                                                                            if (zip64EntryCount != zip64Input.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips the 8-byte central directory size.
                                                                            zip64Input.skip(8L);
                                                                            long zip64DirectoryOffset = zip64Input.readLongLe();
                                                                            // The ZIP64 record has no comment length of its own,
                                                                            // so the one from the short record is kept.
                                                                            zip64Record = new CentralDirectoryEnd(commentLength, zip64EntryCount, zip64DirectoryOffset);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e;
                                                                            try {
                                                                                zip64Input.close();
                                                                            } catch (Throwable closeError) {
                                                                                ErrorUtils.addSuppressed(cause, closeError);
                                                                            }
                                                                            zip64Failure = cause;
                                                                            break zip64Done;
                                                                        }
                                                                        try {
                                                                            zip64Input.close();
                                                                            zip64Failure = null;
                                                                        } catch (Throwable e) {
                                                                            zip64Failure = e;
                                                                        }
                                                                        record = zip64Record;
                                                                    }
                                                                    if (zip64Failure != null) {
                                                                        throw zip64Failure;
                                                                    }
                                                                }
                                                            } catch (Throwable e) {
                                                                Throwable cause = e;
                                                                try {
                                                                    locatorInput.close();
                                                                } catch (Throwable closeError) {
                                                                    ErrorUtils.addSuppressed(cause, closeError);
                                                                }
                                                                locatorFailure = cause;
                                                                break locatorDone;
                                                            }
                                                            try {
                                                                locatorInput.close();
                                                                locatorFailure = null;
                                                            } catch (Throwable e) {
                                                                locatorFailure = e;
                                                            }
                                                        }
                                                        if (locatorFailure != null) {
                                                            throw locatorFailure;
                                                        }
                                                    }
                                                    // This is the ZIP64 record when a valid locator was
                                                    // found, and the short end record otherwise.
                                                    CentralDirectoryEnd finalRecord = record;
                                                    ArrayList entries = new ArrayList<>();
                                                    BufferedInput directoryInput = Buffers.buffer(handle.source(finalRecord.directoryOffset));
                                                    Throwable directoryFailure;
                                                    directoryDone: {
                                                        try {
                                                            long count = finalRecord.entryCount;
                                                            // The index counter was reset to 0 inside the scan
                                                            // loop. Here it counts the entries read.
                                                            for (; index < count; index += 1L) {
                                                                ArchiveEntry entry = ZipUtils.readEntry(directoryInput);
                                                                // A local header must come before the central
                                                                // directory. An offset at or past the directory
                                                                // start rejects the whole archive.
                                                                if (entry.headerOffset >= finalRecord.directoryOffset) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                FilePath resourceRoot = ResourceFiles.ROOT;
                                                                // Entries outside resource paths are still read, so
                                                                // the stream advances, but they are not indexed.
                                                                if (PathOps.isResourcePath(entry.path)) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        } catch (Throwable e) {
                                                            Throwable cause = e;
                                                            try {
                                                                directoryInput.close();
                                                            } catch (Throwable closeError) {
                                                                ErrorUtils.addSuppressed(cause, closeError);
                                                            }
                                                            directoryFailure = cause;
                                                            break directoryDone;
                                                        }
                                                        try {
                                                            directoryInput.close();
                                                            directoryFailure = null;
                                                        } catch (Throwable e) {
                                                            directoryFailure = e;
                                                        }
                                                    }
                                                    if (directoryFailure != null) {
                                                        throw directoryFailure;
                                                    }
                                                    LinkedHashMap entryIndex = ZipUtils.buildIndex(entries);
                                                    archive = new ArchiveFileSystem(archivePath, fileSystem, entryIndex);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break openFailed;
                                                }
                                                // On success the handle is closed and any close
                                                // error is ignored, because the index is already
                                                // built in memory.
                                                try {
                                                    handle.close();
                                                } catch (Throwable e) {}
                                                FilePath rootPath = ResourceFiles.ROOT;
                                                root = new Tuple(archive, rootPath);
                                                break resolve;
                                            }
                                            // On a read failure the buffered input is closed
                                            // before the failure moves on to the handle cleanup
                                            // below.
                                            try {
                                                input.close();
                                                throw readFailure;
                                            } catch (Throwable e) {
                                                failure = e;
                                            }
                                        }
                                        Throwable error = failure;
                                        // Close errors are attached as suppressed to the original
                                        // failure. One unreadable jar then makes the whole root
                                        // listing throw.
                                        if (handle != null) {
                                            try {
                                                handle.close();
                                            } catch (Throwable e) {
                                                ErrorUtils.addSuppressed(error, e);
                                            }
                                        }
                                        throw error;
                                    }
                                }
                                current = pending;
                                root = null;
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        // Jar roots are passed first and directory roots second.
                        return ListOps.plus(jarRoots, directoryRoots);
        }
    }

}
