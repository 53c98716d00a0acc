package app.data.extractor.type

typealias MediaType = app.extractor.MediaExtractor2.VideoSource
